// Stand-in for Compose's DisposableEffectResult: the onDispose of several effects, by kind.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public class DisposalAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposalAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                Gate gate = (Gate) first;
                if (gate.subscription != null) {
                    gate.subscription.listeners.remove(((Context) second).listener);
                }
                return;
            case 1:
                ((Tracker) first).listeners.remove(second);
                return;
            case 2:
                ((Reader) first).pending.remove(second);
                return;
            default:
        }
    }
}
