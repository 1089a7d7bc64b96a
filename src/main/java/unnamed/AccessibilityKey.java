/*
 * Describes a named key that pairs a merge policy with a visibility flag; every constructor chains
 * down to the name-and-policy constructor, then sets visible where asked.
 */
package unnamed;

public final class AccessibilityKey {
    public final MergePolicy policy;
    public final String name;
    public boolean visible;

    public AccessibilityKey(String name, MergePolicy policy) {
        this.name = name;
        this.policy = policy;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    /**
     * Falls back to KeyDefaults.defaultPolicy and leaves visible false.
     */
    public AccessibilityKey(String name) {
        this(name, KeyDefaults.defaultPolicy);
    }

    public AccessibilityKey(String name, int i) {
        this(name);
        this.visible = true;
    }

    public AccessibilityKey(String name, boolean visible, MergePolicy policy) {
        this(name, policy);
        this.visible = visible;
    }
}
