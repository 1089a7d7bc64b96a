// Stand-in for Kotlin's Closeable.closeFinally (kotlin.io.CloseableKt, used by use {}), which Kotlin code cannot call.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseUtils {
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
