package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A newly selected emoji tab starts at the top of its grid. */
public final class ScrollEffect implements Function2 {
    public final ScrollPosition scroll;

    public ScrollEffect(ScrollPosition scroll, Object continuation, int kind) {
        this.scroll = scroll;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Offset 0 is the top of the grid; the scope and continuation are not used.
        scroll.scrollTo(0);
        return Unit.INSTANCE;
    }
}
