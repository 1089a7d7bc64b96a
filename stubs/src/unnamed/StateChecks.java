// Stand-in for Kotlin's check() failure (kotlin-stdlib).
package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        Diagnostics.illegalState(message);
    }
}
