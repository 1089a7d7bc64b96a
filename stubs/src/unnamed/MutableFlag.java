// Stand-in for Compose's MutableState (androidx.compose.runtime), EventCollector's name for MutableStateHolder.
package unnamed;

public interface MutableFlag extends MutableStateHolder {
}
