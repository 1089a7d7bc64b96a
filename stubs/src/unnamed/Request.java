// Stand-in for Compose's TypefaceRequest.
package unnamed;

public class Request {
    public FontSpec spec;
    public Locator weight;
    public int style;
    public Object synthesis;
}
