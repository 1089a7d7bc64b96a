// Stand-in for Compose's nested-scroll dispatcher.
package unnamed;

public interface ScrollDispatcher {
    void dispatch(int source, long delta);
}
