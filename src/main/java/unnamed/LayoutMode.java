package unnamed;

/** The keyboard's layouts; KeyboardPanelContent picks its branch by ordinal. */
public enum LayoutMode {
    EZ,
    NUMBER,
    ENGLISH,
    EMOJI
}
