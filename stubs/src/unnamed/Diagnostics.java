// Stand-in for Kotlin's check/require/error throw helpers (kotlin-stdlib).
package unnamed;

public final class Diagnostics {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failWith(Object subject, String message) {
        throw new IllegalStateException(message + subject);
    }
}
