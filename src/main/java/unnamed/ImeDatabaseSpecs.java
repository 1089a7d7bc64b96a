/*
 * When the class initialises, registers SpecImpl.instance with CloseableHelper, then publishes it
 * as spec.
 */
package unnamed;

public abstract class ImeDatabaseSpecs {

    public static final DatabaseSpec spec;

    static {
        SpecImpl instance = SpecImpl.instance;
        CloseableHelper.registerSpec(3, instance);
        spec = instance;
    }
}
