// Stand-in for Kotlin's AutoCloseable.closeFinally (kotlin.jdk7.AutoCloseableKt, used by use {}).
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

public final class StatementCloser {
    public static void closeQuietly(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
