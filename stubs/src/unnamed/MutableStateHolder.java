// Stand-in for Compose's MutableState (androidx.compose.runtime); StateFactory makes the real snapshot states behind it.
package unnamed;

public interface MutableStateHolder extends State, androidx.compose.runtime.MutableState<Object> {
}
