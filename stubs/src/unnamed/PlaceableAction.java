// Stand-in for Compose's placement lambda (places one Placeable).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlaceableAction implements Function1 {
    public final PlacedItem placeable;
    public final int kind;

    public PlaceableAction(PlacedItem placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Places nothing, unlike Compose, which places the Placeable.
        return Unit.INSTANCE;
    }
}
