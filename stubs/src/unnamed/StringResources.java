// Stand-in for Compose UI's stringResource (androidx.compose.ui.res); an instance is a body showing one string as text.
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResources implements Function2 {
    public final int id;

    private StringResources(int id) {
        this.id = id;
    }

    static ComposableLambda content(int id) {
        return new ComposableLambda(new StringResources(id), false, id);
    }

    public static String stringResource(int id, Composer composer) {
        // This reads only the context; Compose's stringResource also reads LocalConfiguration, so
        // a configuration change recomposes the caller.
        return ((Context) composer.consume(LocalKeys.LOCAL_CONTEXT)).getString(id);
    }

    public static String get(int id, Composer composer) {
        return stringResource(id, composer);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextDisplay.text(stringResource(id, (Composer) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
