/*
 * A subclass that adds nothing: both constructors forward their arguments unchanged to
 * KeyDefinition.
 */
package unnamed;

import java.util.List;

/** KeyboardLayoutTable's name for KeyDefinition. */
public final class KeyDef extends KeyDefinition {
    public KeyDef(String label, String hint, List alternates) {
        super(label, hint, alternates);
    }

    public KeyDef(int defaults, String label, String hint) {
        super(defaults, label, hint);
    }
}
