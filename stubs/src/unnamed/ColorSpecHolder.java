// Stand-in for Material3's composable colour singletons (androidx.compose.material3); no job composes them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorSpecHolder implements Function2 {
    public final int kind;

    public ColorSpecHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
