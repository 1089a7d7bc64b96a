// Stand-in for Compose's Composer.Empty (androidx.compose.runtime), the keyboard's name for ComposerMarkers.EMPTY.
package unnamed;

public final class RememberSentinel {
    public static final Token EMPTY = ComposerMarkers.EMPTY;
}
