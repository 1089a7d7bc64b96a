// Stand-in for kotlin.ResultKt (throwOnFailure, createFailure), which Kotlin code cannot call, plus library helpers that other helpers add here.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The raw form of a failed kotlin.Result, as invokeSuspend receives it.
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    // Room's execSQL (androidx.room).
    public static void execSql(SqlConnection connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    // Compose's collectAsState and mutableStateOf (androidx.compose.runtime), Material3's RadioButton.
    public static State collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Object context, Composer composer, int changed,
            int defaults) {
        // context is ignored in this stub; Compose collects the flow in it.
        return StateFactory.collectAsState(flow, initial, composer);
    }

    public static MutableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static void radioButton(boolean selected, kotlin.jvm.functions.Function0 onClick, ModifierChain modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        Switches.radioButton(selected, onClick, modifier, enabled, composer);
    }
}
