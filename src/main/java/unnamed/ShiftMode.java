package unnamed;

/** English shift: SHIFT lasts for one letter, CAPS_LOCK until the shift key is tapped again. */
public enum ShiftMode {
    NONE,
    SHIFT,
    CAPS_LOCK
}
