package unnamed;

/** CoroutineBuilder's key-event modifier element: hands hardware key events to its callback. */
public final class KeyHandler implements ModifierChain {
    /**
     * Stored as given; nothing here filters or consumes events.
     */
    public final KeyCallback onKeyEvent;

    public KeyHandler(KeyCallback onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }
}
