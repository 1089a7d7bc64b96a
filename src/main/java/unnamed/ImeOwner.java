package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The input method service's lifecycle, view model store and saved state owner; a service has none
 * of these by default.
 */
public final class ImeOwner implements LifecycleOwnerRef, ModelStoreHolder, SavedStateRegistryOwner {
    public final LifecycleEventRegistry lifecycleRegistry = new LifecycleEventRegistry(this);
    public final SavedStateRegistry savedStateRegistryController = new SavedStateRegistry();
    public final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore store() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry savedStateRegistry() {
        return savedStateRegistryController;
    }
}
