// Stand-in for Compose's Composer.Companion (androidx.compose.runtime): holds Composer.Empty.
package unnamed;

public final class ComposerMarkers {
    public static final Marker EMPTY = new Marker();
}
