// Stand-in for Compose's effect functions (androidx.compose.runtime.EffectsKt) and two Compose UI node queries.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Nodes {
    /** Runs block in a coroutine while composed; a new key cancels it and starts it again. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** effect gets a DisposableEffectScope and returns the DisposableEffectResult run on leaving or a new key. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** rememberCoroutineScope's scope (the caller remembers it): its coroutines run on the main thread. */
    public static CoroutineScope createScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    public static boolean isHidden(SemanticsItem node) {
        return !CoroutineBuilder.isSemanticsToggle(node);
    }

    /** Modifier nodes are not views here, so none has a view of its own. */
    public static Object attachedView(AttachableNode owner) {
        throw new UnsupportedOperationException("modifier nodes have no Android view");
    }
}
