// Stand-in for Material3's ColorScheme (androidx.compose.material3): the colours the screens read, packed as Colors does.
package unnamed;

public final class ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long background;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long error;

    public ColorPalette(long primary, long onPrimary, long background, long onSurface, long onSurfaceVariant, long error) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.background = background;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
    }
}
