package unnamed;

import java.util.Collections;
import java.util.List;

/** One key: its label, the small hint drawn above it (an EZ radical), and its long-press alternates. */
public class KeyDefinition {
    public final String label;
    public final String hint;
    public final List alternates;

    public KeyDefinition(String label, String hint, List alternates) {
        this.label = label;
        this.hint = hint;
        this.alternates = alternates;
    }

    /** A key without alternates; bit 2 of defaults leaves the hint empty too. */
    public KeyDefinition(int defaults, String label, String hint) {
        // Mask value 2 empties the hint even when null is passed. bottomKey passes 6 with a null
        // hint, getting "", which key()'s hint.isEmpty() needs.
        this(label, (defaults & 2) != 0 ? "" : hint, Collections.emptyList());
    }
}
