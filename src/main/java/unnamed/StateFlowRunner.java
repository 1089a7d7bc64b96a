package unnamed;

/** Holds its owner: the service in RakuRakuImeService, the canvas in RippleDrawOperation. */
public final class StateFlowRunner {
    /**
     * Typed as Object, so callers cast it back to their owner's type.
     */
    public final Object owner;

    public StateFlowRunner(Object owner) {
        this.owner = owner;
    }
}
