// Stand-in for Compose's LayoutWeightElement (androidx.compose.foundation.layout): a share of the row's free space.
package unnamed;

public final class WeightModifier extends FillModifier {
    public WeightModifier(float weight, boolean fill) {
        super(WEIGHT, weight, fill ? 1 : 0, 0, 0, null, null);
    }
}
