// Stand-in for Compose's IntrinsicMeasureScope / LookaheadDelegate (its placement scope).
package unnamed;

public class IntrinsicScope {
    public Object placer;
}
