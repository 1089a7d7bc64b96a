package unnamed;

/** The layout a new field starts in, chosen by onStartInputView from the field's input type. */
public enum InputLanguage {
    /**
     * Each name must match a LayoutMode constant, since reset() converts by valueOf.
     */
    NUMBER,
    ENGLISH,
    EZ
}
