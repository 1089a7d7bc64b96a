// Stand-in for a tracked listener.
package unnamed;

public interface Item {
}
