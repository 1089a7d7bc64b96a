// Stand-in for the layout inspector's show-bounds and show-size switches.
package unnamed;

import androidx.compose.runtime.State;

public class MeasureSource {
    public State<Boolean> showBounds;
    public State<Boolean> showSize;
}
