// Stand-in for Compose's Dp.
package unnamed;

public class Dimens {
    public float value;

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
