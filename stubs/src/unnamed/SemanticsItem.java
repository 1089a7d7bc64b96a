// Stand-in for Compose's SemanticsNode.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticsItem {
    public final Object outerNode;
    public final boolean mergingEnabled;
    public final Object layoutNode;
    public final SemanticsConfig unmergedConfig;
    public final List<SemanticsItem> children = new ArrayList<>();

    public SemanticsItem(Object outerNode, boolean mergingEnabled, Object layoutNode, SemanticsConfig unmergedConfig) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }

    public SemanticsConfig config() {
        // Stays unmerged even when merging is enabled, unlike Compose, which merges descendants'
        // properties.
        return unmergedConfig;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
