// Stand-in for the restart lambda of CoroutineBuilder.drawDisplayContent.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DisplayContentRestart implements Function2<Object, Object, Object> {
    public final DisplayState state;
    public final ComposableLambda content;
    public final int changed;

    public DisplayContentRestart(DisplayState state, ComposableLambda content, int changed, int kind) {
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CoroutineBuilder.drawDisplayContent(state, content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
