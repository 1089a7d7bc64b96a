// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM (the project's name for it): one SavedHandle per view-model key.
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class ViewModelStoreOwner extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
