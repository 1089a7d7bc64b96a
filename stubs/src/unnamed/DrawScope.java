// Stand-in for Compose's DrawScope (androidx.compose.ui.graphics.drawscope).
package unnamed;

public abstract class DrawScope {
    public DrawContext drawContext;

    public abstract void drawContent();
}
