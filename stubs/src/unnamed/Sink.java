// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface Sink {
    void set(AccessibilityKey key, Object value);
}
