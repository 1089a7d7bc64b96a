// Stand-in for the SharingStarted policy the input method service shares its view model's flows with (kotlinx.coroutines.flow).
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class MainDispatcher {
    // Collection starts at once, so readers of the state see the flows' values without subscribing.
    public static final SharingStarted sharingStarted = StartPolicies.EAGERLY;
}
