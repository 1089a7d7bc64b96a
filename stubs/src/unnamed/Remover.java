// Stand-in for a Lifecycle's observer removal (Lifecycle.removeObserver).
package unnamed;

public interface Remover {
    void remove(Listener listener);
}
