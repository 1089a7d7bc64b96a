// Stand-in for Compose's Color (packed long).
package unnamed;

public class Color {
    public long value;
}
