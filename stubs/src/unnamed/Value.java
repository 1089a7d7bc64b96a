// Stand-in for Compose's AsyncTypefaceResult.
package unnamed;

public final class Value {
    public final Object result;

    public Value(Object result) {
        this.result = result;
    }
}
