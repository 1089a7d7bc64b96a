// Stand-in for Material3's Slider (androidx.compose.material3): a SeekBar over the float range.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Sliders {
    static final int STEPS = 1000;

    /** A user's move of the bar hands the value in range to onValueChange. */
    public static void slider(float value, Function1 onValueChange, ModifierChain modifier, boolean unused, FloatRange range, Object steps,
            Object colors, Composer composer, int changed) {
        float start = range.start;
        // Unlike Material3, this slider moves in thousandths of the range, and the steps argument
        // is ignored.
        float span = range.end - range.start;
        ComposeHelper.startNode(composer, NodeFactory.SLIDER, modifier);
        ComposeHelper.set(composer, NodeSetter.CALLBACK, (Function1) progress -> onValueChange.invoke(start + span * (Integer) progress / STEPS));
        ComposeHelper.set(composer, NodeSetter.ENABLED, onValueChange != null);
        ComposeHelper.set(composer, NodeSetter.PROGRESS, Math.round((value - start) / span * STEPS));
        ComposeHelper.endNode(composer);
    }
}
