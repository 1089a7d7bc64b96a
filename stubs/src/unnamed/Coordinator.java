// Stand-in for the Recomposer's close state (lock, cause, state flow).
package unnamed;

public class Coordinator {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public StateCell state;
}
