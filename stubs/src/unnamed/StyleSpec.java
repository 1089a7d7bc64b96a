// Stand-in for Compose's FontStyle.
package unnamed;

public class StyleSpec {
    public int value;
}
