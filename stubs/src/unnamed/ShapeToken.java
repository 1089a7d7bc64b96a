// Stand-in for Material3's ShapeKeyTokens (androidx.compose.material3.tokens) plus RectangleShape.
package unnamed;

public enum ShapeToken {
    CornerFull, CornerExtraLarge, CornerExtraSmall, Rectangle
}
