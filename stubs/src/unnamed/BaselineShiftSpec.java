// Stand-in for Compose's BaselineShift.
package unnamed;

public class BaselineShiftSpec {
    public float multiplier;
}
