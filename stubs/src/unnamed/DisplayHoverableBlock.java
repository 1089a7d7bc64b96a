// Stand-in for a display's hover block.
package unnamed;

public class DisplayHoverableBlock extends DisplayLoaderBlock {
    public DisplayHoverableBlock(DisplayState state, Object completion, int kind) {
        super(state, completion, kind);
    }
}
