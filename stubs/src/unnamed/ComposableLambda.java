// Stand-in for Compose's ComposableLambdaImpl (androidx.compose.runtime.internal), the name the activity and service use.
package unnamed;

public class ComposableLambda extends ComposableContent {
    public ComposableLambda(Object body, boolean tracked, int key) {
        super(body, tracked, key);
    }
}
