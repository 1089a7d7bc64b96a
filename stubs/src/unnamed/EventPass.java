// Stand-in for Compose UI's PointerEventPass (androidx.compose.ui.input.pointer); one view gets each event once, in Main.
package unnamed;

public enum EventPass {
    Initial, Main, Final
}
