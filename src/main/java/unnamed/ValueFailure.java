package unnamed;

/** A header or row field the format does not know; {@code value} is its name. */
public final class ValueFailure implements RestoreParseOutcome {
    public final String value;

    public ValueFailure(String value) {
        this.value = value;
    }
}
