// Stand-in for Kotlin's require() failure (kotlin-stdlib).
package unnamed;

public final class ArgumentChecks {
    public static void fail(String message) {
        Diagnostics.illegalArgument(message);
    }
}
