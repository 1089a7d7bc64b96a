// Stand-in for Compose UI's pointerInput modifier (androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt).
package unnamed;

public final class PointerInputs {
    /**
     * Touches on the node's view reach block, a suspend lambda over PointerScope (Function2 invoked as
     * (PointerScope, Continuation)). It starts at the first touch and again at the next touch after it
     * returns, so a block handling one gesture handles each gesture. While key stays equal across
     * compositions the running block is kept; a new key cancels it.
     */
    public static Modifier pointerInput(ModifierChain modifier, Object key, Object block) {
        return FillModifier.chain(modifier, new PointerHandler(key, block));
    }

    public static Modifier pointerInput(Object block) {
        return new PointerHandler(block, block);
    }
}
