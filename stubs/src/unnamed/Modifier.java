// Stand-in for Compose UI's Modifier (androidx.compose.ui), the keyboard's name for ModifierChain.
package unnamed;

public interface Modifier extends ModifierChain {
}
