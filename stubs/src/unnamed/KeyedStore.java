// Stand-in for a keyed store held by ResourceHolder.
package unnamed;

public final class KeyedStore {
}
