// Stand-in for Compose's NestedScrollDispatcher post-fling dispatch.
package unnamed;

public interface Dispatcher {
    Object dispatch(long consumed, long available, ContinuationFrame frame);
}
