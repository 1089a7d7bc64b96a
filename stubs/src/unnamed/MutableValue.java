// Stand-in for Compose's MutableState (androidx.compose.runtime), SuspendBlock's name for MutableStateHolder (its T is only written by callers).
package unnamed;

public interface MutableValue<T> extends MutableStateHolder {
}
