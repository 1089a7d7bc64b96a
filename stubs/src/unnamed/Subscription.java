// Stand-in for a subscription that listeners are attached to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Subscription {
    public final List<Listener> listeners = new ArrayList<>();

    public static void attach(Subscription subscription, Listener listener) {
        subscription.listeners.add(listener);
    }
}
