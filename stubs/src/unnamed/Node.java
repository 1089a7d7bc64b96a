// Stand-in for a node tested against a filter or query.
package unnamed;

public interface Node {
    boolean matches(Filter filter);

    boolean contains(Query query);
}
