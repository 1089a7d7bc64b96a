// Stand-in for a transition frame.
package unnamed;

public interface Frame {
}
