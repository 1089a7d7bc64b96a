// Stand-in for Compose's ScrollState (androidx.compose.foundation): the scroll offset in pixels; views here do not scroll.
package unnamed;

public final class ScrollPosition {
    public int value;

    public void scrollTo(int value) {
        this.value = value;
    }
}
