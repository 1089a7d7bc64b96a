// Stand-in for Compose's lazy-layout placeables cache.
package unnamed;

public final class UsageTracker {
}
