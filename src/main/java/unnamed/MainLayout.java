package unnamed;

import java.util.List;

/** The EZ layout: KeyboardLayoutTable's four rows, each key a keystroke letter with its radical. */
public final class MainLayout {
    /**
     * Returns KeyboardLayoutTable's list as it is; nothing is copied here.
     */
    public static List rows() {
        return KeyboardLayoutTable.getKeyboardRows();
    }
}
