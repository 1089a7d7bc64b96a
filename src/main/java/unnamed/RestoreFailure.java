/*
 * Parse outcomes that carry no data: INVALID and TOO_MANY_ROWS.
 */
package unnamed;

public enum RestoreFailure implements RestoreParseOutcome {
    INVALID,
    TOO_MANY_ROWS
}
