// Stand-in for Compose's semantics role setter.
package unnamed;

public final class Checks {
    public static void setRole(Sink sink, int role) {
        RoleSpec spec = new RoleSpec();
        spec.value = role;
        sink.set(SemanticsKeys.ROLE, spec);
    }
}
