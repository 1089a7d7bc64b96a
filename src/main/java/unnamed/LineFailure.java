package unnamed;

/** A malformed row; {@code index} is its zero-based line in the file. */
public final class LineFailure implements RestoreParseOutcome {
    /**
     * Zero-based, so the file's first line is 0.
     */
    public final int index;

    public LineFailure(int index) {
        this.index = index;
    }
}
