// Stand-in for Compose's MutableState (androidx.compose.runtime), the settings screen's name for MutableStateHolder.
package unnamed;

public interface MutableState extends MutableStateHolder, StateValue {
}
