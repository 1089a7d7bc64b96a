// Stand-in for the font cache's lock object.
package unnamed;

public final class CacheLock {
}
