/*
 * A parse outcome with no data, shared as one INSTANCE behind a private constructor.
 */
package unnamed;

public final class SchemaMismatch implements RestoreParseOutcome {
    public static final SchemaMismatch INSTANCE = new SchemaMismatch();

    private SchemaMismatch() {
    }
}
