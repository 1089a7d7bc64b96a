// Stand-in for a pager whose owner detaches scopes.
package unnamed;

public class Pager {
    public Pager owner;

    public void detach(Scope scope) {
    }
}
