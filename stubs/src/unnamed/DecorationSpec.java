// Stand-in for Compose's TextDecoration.
package unnamed;

public class DecorationSpec {
    public int mask;
}
