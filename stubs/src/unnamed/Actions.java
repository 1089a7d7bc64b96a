// Stand-in for Compose's SemanticsActions.
package unnamed;

public final class Actions {
    public static final AccessibilityKey defaultAction = new AccessibilityKey("OnClick");
}
