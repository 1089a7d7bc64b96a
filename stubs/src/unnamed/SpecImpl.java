// Stand-in for the library's one database spec instance.
package unnamed;

public final class SpecImpl implements DatabaseSpec {
    public static final SpecImpl instance = new SpecImpl();
}
