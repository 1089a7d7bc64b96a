package unnamed;

import java.util.List;

/**
 * Counts the entries a CIN parse wrote ({@code e}). CoroutineBuilder also reads it as annotated
 * text: the plain {@code text} and its {@code spanStyles} (SpanRange items).
 */
public final class ParseResult {
    /**
     * Not final, so the parser can count up as it writes; it starts at 0.
     */
    public int e;
    public final String text;
    public final List spanStyles;

    public ParseResult() {
        // The no-argument form has empty text and null spanStyles.
        this("", null);
    }

    public ParseResult(String text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }
}
