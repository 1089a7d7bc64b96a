// Stand-in for Material3's TypographyKeyTokens (androidx.compose.material3.tokens).
package unnamed;

public enum TextStyleToken {
    TitleLarge, LabelLarge, HeadlineSmall, BodyMedium
}
