// Stand-in for a draggable's direction settings.
package unnamed;

public class Slider {
    public boolean reverseDirection;
    public Orientation orientation;
}
