// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM: one SavedHandle per view-model key.
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class SavedStateHandlesVM extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
