// Stand-in for a modifier wrapper (its `.modifier` is drawn).
package unnamed;

public class Wrapper {
    public Modifier modifier;
}
