// Stand-in for an effect context (not android.content.Context): a listener and its registry.
package unnamed;

public class Context {
    public Listener listener;
    public Registry registry;
}
