// Stand-in for a display's click block.
package unnamed;

public class DisplayClickableBlock extends DisplayLoaderBlock {
    public DisplayClickableBlock(DisplayState state, Object completion, int kind) {
        super(state, completion, kind);
    }
}
