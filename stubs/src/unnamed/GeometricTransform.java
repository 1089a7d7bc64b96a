// Stand-in for Compose's TextGeometricTransform.
package unnamed;

public class GeometricTransform {
    public float scaleX;
    public float skewX;
}
