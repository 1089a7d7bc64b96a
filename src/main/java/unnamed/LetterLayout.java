package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The English QWERTY rows. Each key string is the label followed by its one-character alternates. */
public final class LetterLayout {
    /** The row that starts with the shift key. */
    public static final int shiftRow = 3;
    /**
     * Built once at class load; List.of is unmodifiable, so every caller of rows() gets this same
     * list.
     */
    private static final List ROWS = List.of(
            row("1!", "2@", "3#", "4$", "5%", "6^", "7&", "8*", "9(", "0)"),
            row("q", "w", "e\u00e9\u00e8\u00ea\u00eb", "r", "t", "y", "u\u00fa\u00f9\u00fb\u00fc", "i\u00ed\u00ec\u00ee\u00ef",
                    "o\u00f3\u00f2\u00f4\u00f6", "p"),
            row("a\u00e1\u00e0\u00e2\u00e4", "s\u00df", "d", "f", "g", "h", "j", "k", "l"),
            row("z", "x", "c\u00e7", "v", "b", "n\u00f1", "m", ",;!", ".?:"));

    public static List rows() {
        return ROWS;
    }

    private static List row(String... keys) {
        List row = new ArrayList();
        for (String key : keys) {
            List alternates = new ArrayList();
            // substring(1) drops the label, and each character after it becomes one alternate; a
            // five-character key gives four alternates.
            for (char c : key.substring(1).toCharArray()) {
                alternates.add(String.valueOf(c));
            }
            // The label is only the first character, so an empty key string would throw here.
            row.add(new KeyDefinition(key.substring(0, 1), "", alternates));
        }
        return row;
    }
}
