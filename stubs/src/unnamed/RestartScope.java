// Stand-in for Compose's ScopeUpdateScope (androidx.compose.runtime): the block set here recomposes the group.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 updateBlock;

    RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (updateBlock != null) {
                updateBlock.invoke(Composer.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
