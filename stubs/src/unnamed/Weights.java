// Stand-in for Compose's RowScope.weight (androidx.compose.foundation.layout).
package unnamed;

public final class Weights {
    public static Modifier of(float weight) {
        return new WeightModifier(weight, true);
    }
}
