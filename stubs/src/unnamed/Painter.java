// Stand-in for Compose's Brush/Outline passed to shape drawing.
package unnamed;

public interface Painter {
}
