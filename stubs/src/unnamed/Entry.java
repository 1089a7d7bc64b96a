// Stand-in for a registry entry, itself a listener.
package unnamed;

public class Entry implements Listener {
    public final Registry registry;
    public final Removal removal;

    public Entry(Registry registry, Removal removal) {
        this.registry = registry;
        this.removal = removal;
    }
}
