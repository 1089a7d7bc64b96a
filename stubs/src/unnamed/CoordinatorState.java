// Stand-in for Compose's NodeCoordinator (lookahead flag).
package unnamed;

public interface CoordinatorState {
    boolean usesLookahead();
}
