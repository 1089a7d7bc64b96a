// Stand-in for Compose's Alignment.Companion (androidx.compose.ui): the keyboard panel's column and row alignments.
package unnamed;

public final class Alignments {
    public static final HorizontalAlignment horizontal = HorizontalAlignment.START;
    public static final VerticalAlignment vertical = VerticalAlignment.CENTER;
}
