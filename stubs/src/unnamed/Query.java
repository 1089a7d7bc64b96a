// Stand-in for a semantics-node query.
package unnamed;

public interface Query {
}
