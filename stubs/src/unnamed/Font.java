// Stand-in for Compose's Font (its weight).
package unnamed;

public class Font {
    public Locator weight;
}
