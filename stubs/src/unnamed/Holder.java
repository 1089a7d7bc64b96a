// Stand-in for a holder of a waiting continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public class Holder {
    public Continuation continuation;
}
