package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The input method service's lifecycle, view model store and saved state owner; a service has none
 * of these by default.
 */
public final class ImeOwner implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    /**
     * Starts in INITIALIZED and changes only when events are handled on it.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistry savedStateRegistryController = new SavedStateRegistry();
    /**
     * One store for the service, so its view models last as long as this owner.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry savedStateRegistry() {
        return savedStateRegistryController;
    }
}
