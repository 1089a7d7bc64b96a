// Stand-in for Compose's Measurable.
package unnamed;

public interface MeasurableItem {
    int minWidth(int height);

    int maxWidth(int height);

    int minHeight(int width);

    int maxHeight(int width);

    PlacedItem measureWith(long constraints);
}
