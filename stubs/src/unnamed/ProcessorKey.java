// Stand-in for androidx.lifecycle's CreationExtras.Key: each instance is its own key; kind only labels it.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ProcessorKey implements CreationExtras.Key {
    public final int kind;

    public ProcessorKey(int kind) {
        this.kind = kind;
    }
}
