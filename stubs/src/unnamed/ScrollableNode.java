// Stand-in for Compose's scrollable node (its orientation).
package unnamed;

public class ScrollableNode {
    public Orientation orientation;
}
