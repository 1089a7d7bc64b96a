// Stand-in for Compose's semantics merge policy.
package unnamed;

public interface MergePolicy {
    Object merge(Object parent, Object child);
}
