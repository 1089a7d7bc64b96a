// Stand-in for Compose's LaunchedEffect (androidx.compose.runtime.EffectsKt), the keyboard's name for Nodes.launchedEffect.
package unnamed;

public final class EffectHelpers {
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        Nodes.launchedEffect(block, composer, key);
    }
}
