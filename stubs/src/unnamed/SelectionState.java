// Stand-in for a Material3 default held by CoroutineBuilder (androidx.compose.material3); no job reads it.
package unnamed;

public final class SelectionState {
    public final boolean selected;

    public SelectionState(boolean selected) {
        this.selected = selected;
    }
}
