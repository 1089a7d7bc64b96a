// Stand-in for Compose's Offset (packed x/y floats), with a reverse-direction flag.
package unnamed;

public class Offset {
    public long packed;
    public boolean inverted;
}
