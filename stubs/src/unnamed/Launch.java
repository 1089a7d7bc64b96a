// Stand-in for the coroutine body that loads the remaining fonts of a Loaded list.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Launch implements Function2<Object, Object, Object> {
    public final Loaded loaded;
    public final int kind;

    public Launch(Loaded loaded, Object completion, int kind) {
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // No fonts are loaded and the completion is never called here, unlike Compose's async font
        // loader.
        return Unit.INSTANCE;
    }
}
