// Stand-in for a drag owner with its stopped callback.
package unnamed;

public class OwnerState {
    public Runnable callback;
}
