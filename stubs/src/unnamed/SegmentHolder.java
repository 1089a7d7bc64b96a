// Stand-in for a transition's segment state.
package unnamed;

import androidx.compose.runtime.MutableState;

public class SegmentHolder {
    public MutableState<Object> state;
}
