// Stand-in for Compose's ComposableLambdaImpl (androidx.compose.runtime.internal): a composable body in its own restart group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposableLambda implements Function2 {
    public kotlin.jvm.functions.Function2 body;
    /**
     * Never read in this stub, whereas Compose uses it to decide whether reading the lambda is
     * tracked for recomposition.
     */
    public final boolean tracked;
    public final int key;

    public ComposableLambda(Object body, boolean tracked, int key) {
        this.body = (kotlin.jvm.functions.Function2) body;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = composerArg instanceof Composer ? (Composer) composerArg
                : Composer.of((androidx.compose.runtime.Composer) composerArg);
        composer.startRestartGroup(key);
        body.invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = this;
        }
        return Unit.INSTANCE;
    }
}
