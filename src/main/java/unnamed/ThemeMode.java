package unnamed;

/** Ordinals are ThemeSelectAction's kinds. */
public enum ThemeMode {
    /**
     * ThemeSelectAction saves the constant's name, so renaming one changes the stored value.
     */
    DYNAMIC,
    SOLARIZED
}
