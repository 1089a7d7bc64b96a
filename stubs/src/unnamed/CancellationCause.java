// Stand-in for kotlinx.coroutines.CancellationException (java.util.concurrent.CancellationException).
package unnamed;

import java.util.concurrent.CancellationException;

public class CancellationCause extends CancellationException {
    public CancellationCause(String message) {
        super(message);
    }
}
