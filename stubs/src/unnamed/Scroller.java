// Stand-in for a draggable's scroll logic; its listener takes raw deltas.
package unnamed;

public class Scroller {
    public Scroller listener;

    public void onDelta(float delta) {
    }
}
