// Stand-in for a display's pointer-input and interaction blocks, by kind.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DisplayLoaderBlock implements Function2<Object, Object, Object> {
    public final DisplayState state;
    public final int kind;

    public DisplayLoaderBlock(DisplayState state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return Unit.INSTANCE;
    }
}
