// Stand-in for a lazy provider of a Subscription.
package unnamed;

public interface Provider {
    Subscription get();
}
