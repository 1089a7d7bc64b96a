// Stand-in for Compose's unboxing of a node's view.
package unnamed;

public final class ValueBox {
    public static Object unwrap(Object value) {
        return value;
    }
}
