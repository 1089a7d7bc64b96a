// Stand-in for a listener tracker with an active flag.
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final List<Object> listeners = new ArrayList<>();
    public MutableState<Boolean> active;
}
