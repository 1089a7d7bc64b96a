// Stand-in for Compose's AccessibilityAction (label and action).
package unnamed;

public class Block {
    public final String label;
    public final Object action;

    public Block(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
