/*
 * Mutable holder for a single ScopeContext, null until a caller assigns it.
 */
package unnamed;

public final class ResultHolder {
    public ScopeContext context;
}
