// Stand-in for Compose's ProgressBarRangeInfo.
package unnamed;

public class RangeInfo {
    public static final RangeInfo INDETERMINATE = new RangeInfo(0.0f, new FloatRange(0.0f, 0.0f));

    public final float current;
    public final FloatRange range;

    public RangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
    }
}
