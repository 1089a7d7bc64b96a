// Stand-in for androidx.lifecycle's ViewModelStoreOwner as the project's code reads it (store()).
package unnamed;

public interface ModelStoreHolder extends androidx.lifecycle.ViewModelStoreOwner {
    ViewModelStore store();

    @Override
    default androidx.lifecycle.ViewModelStore getViewModelStore() {
        return store();
    }
}
