// Stand-in for the removal handle of a registry entry.
package unnamed;

public class Removal {
    public final Registry registry;
    public final Object owner;

    public Removal(Registry registry, Object owner) {
        this.registry = registry;
        this.owner = owner;
    }
}
