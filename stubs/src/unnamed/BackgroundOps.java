// Stand-in for a suspending background operation resumed through its frame.
package unnamed;

import kotlin.Unit;

public final class BackgroundOps {
    public static Object execute(Object first, Object second, Object third, Object fourth, ContinuationFrame frame) {
        return Unit.INSTANCE;
    }
}
