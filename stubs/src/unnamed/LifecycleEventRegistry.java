// Stand-in for androidx.lifecycle's LifecycleRegistry as the service drives it: the real registry, also taking the project's LifecycleEvent.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleEventRegistry extends LifecycleRegistry {
    public LifecycleEventRegistry(LifecycleOwner owner) {
        super(owner);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
