// Stand-in for Compose's Shadow.
package unnamed;

public class ShadowSpec {
    public long color;
    public long offset;
    public float blurRadius;
}
