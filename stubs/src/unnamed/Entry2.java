// Stand-in for Compose's Font (its weight).
package unnamed;

public class Entry2 {
    public Locator weight;
}
