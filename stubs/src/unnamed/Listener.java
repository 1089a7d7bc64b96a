// Stand-in for a lifecycle observer that a DisposableEffect removes on dispose.
package unnamed;

public interface Listener {
}
