// Stand-in for Compose's fallback typeface loader.
package unnamed;

public interface Loader {
    Object invoke(Request request);
}
