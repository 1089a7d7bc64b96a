// Stand-in for Compose's Modifier.Node element interface.
package unnamed;

public interface NodeBehavior {
}
