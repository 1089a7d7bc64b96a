/*
 * Restore outcome for a backup whose application line names another application; the single shared
 * instance is used for every such case.
 */
package unnamed;

public final class ApplicationMismatch implements RestoreParseOutcome {
    public static final ApplicationMismatch INSTANCE = new ApplicationMismatch();

    private ApplicationMismatch() {
    }
}
