// Stand-in for androidx.lifecycle's ViewModelProvider.AndroidViewModelFactory (not on desktop): builds view models, giving the Application to those that take it.
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelFactory implements Factory {
    public static final ProcessorKey APPLICATION_KEY = new ProcessorKey(0);
    public static ViewModelFactory instance;
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // Ignores extras; gives the Application to any class taking one, where the real factory
        // does so only for AndroidViewModel subclasses.
        Class<T> type = JvmClassMappingKt.getJavaClass(modelClass);
        try {
            try {
                return type.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
