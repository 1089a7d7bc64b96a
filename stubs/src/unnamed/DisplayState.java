// Stand-in for a display's interaction state (active flag and event stream).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public class DisplayState {
    public boolean active;
    public Flow events;

    public boolean isActive() {
        return active;
    }
}
