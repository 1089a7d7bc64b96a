// Stand-in for Compose's MeasureResult.
package unnamed;

import java.util.Map;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    SqlAction getRulers();

    void placeChildren();
}
