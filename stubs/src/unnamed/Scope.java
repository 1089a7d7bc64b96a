// Stand-in for a scope detached from its pager.
package unnamed;

public interface Scope {
}
