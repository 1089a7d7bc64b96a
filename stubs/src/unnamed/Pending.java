// Stand-in for Compose's TypefaceResult.Async.
package unnamed;

public class Pending {
    public final Loaded loaded;

    public Pending(Loaded loaded) {
        this.loaded = loaded;
    }
}
