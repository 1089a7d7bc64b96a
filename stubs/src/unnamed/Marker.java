// Stand-in for Compose's Composer.Empty (androidx.compose.runtime): the value of a slot not yet remembered.
package unnamed;

public final class Marker implements Token {
}
