// Stand-in for kotlinx.coroutines.flow.SharingStarted.Eagerly and Lazily.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class StartPolicies {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();
    public static final SharingStarted LAZILY = SharingStarted.Companion.getLazily();
}
