// Stand-in for Kotlin's error() (kotlin.PreconditionsKt).
package unnamed;

public final class IllegalStateHelper {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
