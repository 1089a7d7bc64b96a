// Stand-in for Compose's MeasureScope (density, units, layout).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureContext {
    MeasureOutcome layoutSimple(int width, int height, Map alignmentLines, Function1 placement);

    MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement, Function1 viewportChanged);

    int roundToPx(float value);

    float toDp(long value);

    float toDpFromInt(int value);

    float toDpFromSp(long value);

    long toDpSize(long value);

    long toSizeFromDp(float value);

    long toSizeFromSp(long value);

    long toSp(float value);

    float toSpFromDp(float value);

    float toSpFromPx(float value);

    float getDensity();

    float getFontScale();

    LayoutDir getLayoutDirection();

    boolean isLookingAhead();
}
