package unnamed;

/** The monitor that ImeDatabase.getInstance synchronizes on. */
public final class LockHolder {
    public final int kind;

    /**
     * Synchronizing uses the object's identity; kind plays no part in locking.
     */
    public LockHolder(int kind) {
        this.kind = kind;
    }
}
