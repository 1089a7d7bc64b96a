/*
 * Owns one KeyedStore, created with the holder and never replaced.
 */
package unnamed;

public final class ResourceHolder {
    public final KeyedStore storage = new KeyedStore();
}
