// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider.
package unnamed;

public interface StateProvider {
}
