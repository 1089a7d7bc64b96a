package unnamed;

/** A learned word whose frequency is not a number of zero or more; {@code index} counts words. */
public final class EntryFailure implements RestoreParseOutcome {
    /**
     * Zero-based among the words accepted so far; also used for frequencies of more than nine
     * digits.
     */
    public final int index;

    public EntryFailure(int index) {
        this.index = index;
    }
}
