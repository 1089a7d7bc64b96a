// Stand-in for a registered lifecycle observer (removed on dispose).
package unnamed;

public interface RegisteredHandler extends Listener {
}
