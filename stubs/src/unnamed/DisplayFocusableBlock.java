// Stand-in for a display's focus block.
package unnamed;

public class DisplayFocusableBlock extends DisplayLoaderBlock {
    public DisplayFocusableBlock(DisplayState state, int kind) {
        super(state, null, kind);
    }
}
