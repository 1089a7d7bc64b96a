// Stand-in for Compose's Placeable, only placed here.
package unnamed;

public interface Drawer {
}
