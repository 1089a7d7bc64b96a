// Stand-in for Compose's measure-scope preparation step.
package unnamed;

public final class StateRegistry {
    public static void prepare() {
    }
}
