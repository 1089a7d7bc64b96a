// Stand-in for androidx.lifecycle's ViewModelProvider (final on desktop): hands on to the real provider.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.reflect.KClass;

public final class ViewModelProvider {
    public final androidx.lifecycle.ViewModelProvider real;

    public ViewModelProvider(androidx.lifecycle.ViewModelStore store, Factory factory, CreationExtras defaultExtras) {
        this.real = androidx.lifecycle.ViewModelProvider.create(store, factory, defaultExtras);
    }

    // Returns the model stored under key, or creates it with the factory and stores it.
    public ViewModel get(KClass modelClass, String key) {
        return real.get(key, modelClass);
    }
}
