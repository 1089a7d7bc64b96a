// Stand-in for Compose's default semantics merge policy (the parent value wins).
package unnamed;

public final class KeyDefaults {
    public static final MergePolicy defaultPolicy = (parent, child) -> parent != null ? parent : child;
}
