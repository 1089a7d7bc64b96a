// Stand-in for Compose's placement lambda (places one Placeable).
package unnamed;

import kotlin.Unit;

public class PlaceableAction implements SqlAction {
    public final PlacedItem placeable;
    public final int kind;

    public PlaceableAction(PlacedItem placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
