/*
 * The successful parse outcome, holding the phrases and words that await confirmation.
 */
package unnamed;

public final class RestoreParsed implements RestoreParseOutcome {
    public final PendingImport data;

    public RestoreParsed(PendingImport data) {
        this.data = data;
    }
}
