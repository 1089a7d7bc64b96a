// Stand-in for Compose's SemanticsConfiguration.
package unnamed;

public class SemanticsConfig {
    public final PropertyMap props = new PropertyMap();
    public boolean mergeDescendants;
}
