// Stand-in for Compose's State (androidx.compose.runtime), the settings screen's name for State.
package unnamed;

public interface StateValue extends State {
}
