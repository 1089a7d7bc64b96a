// Stand-in for androidx.lifecycle's Lifecycle.Event under the project's name; LifecycleEventRegistry hands it to the real registry.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
