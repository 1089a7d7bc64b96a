// Stand-in for a semantics-node filter.
package unnamed;

public interface Filter {
}
