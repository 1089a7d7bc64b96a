// Stand-in for a display's interaction state (active flag and event stream).
package unnamed;

public class DisplayState {
    public boolean active;
    public StateStream events;

    public boolean isActive() {
        return active;
    }
}
