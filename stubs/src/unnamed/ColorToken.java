// Stand-in for Material3's ColorSchemeKeyTokens (androidx.compose.material3.tokens).
package unnamed;

public enum ColorToken {
    Primary, Secondary, OnSurface, OnSurfaceVariant, SurfaceContainer, SurfaceContainerHigh, Error, Outline
}
