// Stand-in for Material3's Typography (androidx.compose.material3).
package unnamed;

/**
 * Only five styles holding only a size, unlike Material3's Typography, whose fifteen styles are
 * full TextStyles.
 */
public final class TextStyles {
    public static final TextStyles DEFAULT = new TextStyles(new TextStyleSpec(24), new TextStyleSpec(20), new TextStyleSpec(16),
            new TextStyleSpec(14), new TextStyleSpec(12));
    public final TextStyleSpec headline;
    public final TextStyleSpec title;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;

    public TextStyles(TextStyleSpec headline, TextStyleSpec title, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall) {
        this.headline = headline;
        this.title = title;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
    }
}
