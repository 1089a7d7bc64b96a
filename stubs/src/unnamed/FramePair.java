// Stand-in for a transition segment (initial and target frame).
package unnamed;

public class FramePair {
    public final Frame initial;
    public final Frame target;

    public FramePair(Frame initial, Frame target) {
        this.initial = initial;
        this.target = target;
    }
}
