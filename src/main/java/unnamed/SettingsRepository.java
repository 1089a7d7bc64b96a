package unnamed;

import java.util.List;

/** The key a long press acts on (ImeActionCoroutine case 1, DragGestureCoroutine's GestureTarget): its alternates. */
public final class SettingsRepository {
    /**
     * Not final; whoever holds this object can replace the list.
     */
    public List entries;

    public SettingsRepository(List entries) {
        this.entries = entries;
    }
}
