// Stand-in for lifecycle-viewmodel-savedstate's factory of SavedStateHandlesVM, built with no Application.
package unnamed;

public final class HandlesFactory extends ViewModelFactory {
    public HandlesFactory() {
        super(null);
    }
}
