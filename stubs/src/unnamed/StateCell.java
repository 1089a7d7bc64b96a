// Stand-in for the Recomposer's state flow (a kotlinx MutableStateFlow's compare-and-set update).
package unnamed;

public interface StateCell {
    void update(Object expected, Object value);
}
