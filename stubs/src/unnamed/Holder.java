// Stand-in for a holder of a waiting continuation.
package unnamed;

public class Holder {
    public Continuation continuation;
}
