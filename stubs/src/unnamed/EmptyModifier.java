// Stand-in for Compose UI's Modifier.Companion (androidx.compose.ui): the empty chain.
package unnamed;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
