// Stand-in for Compose's State (androidx.compose.runtime).
package unnamed;

public interface State extends androidx.compose.runtime.State<Object> {
}
