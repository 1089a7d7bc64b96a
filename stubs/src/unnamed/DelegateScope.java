// Stand-in for Compose's SubcomposeMeasureScope.
package unnamed;

public interface DelegateScope extends MeasureContext {
}
