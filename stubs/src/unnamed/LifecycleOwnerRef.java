// Stand-in for androidx.lifecycle's LifecycleOwner under the project's name.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleOwnerRef extends LifecycleOwner {
}
