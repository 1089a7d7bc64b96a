// Stand-in for an effect gate holding either a subscription or its provider.
package unnamed;

public class Gate {
    public Subscription subscription;
    public Provider provider;
}
