// Stand-in for Compose's Composer (androidx.compose.runtime): a thin wrapper of the real composer under the first commit's names.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public final class Composer {
    private static Composer last;
    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public int compoundKeyHash;

    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /** The wrapper of real; the last one is reused, its fields brought up to date. */
    public static Composer of(androidx.compose.runtime.Composer real) {
        Composer wrapper = last;
        if (wrapper == null || wrapper.real != real) {
            wrapper = new Composer(real);
            last = wrapper;
        }
        return wrapper.sync();
    }

    private Composer sync() {
        // These fields are copies that only a syncing call refreshes, whereas the real composer's
        // inserting and compoundKeyHash are read live.
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
        return this;
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        return sync();
    }

    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    /** true ends a node, false a replace group. */
    public void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void startNode() {
        real.startNode();
        sync();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(NodeFactory factory) {
        real.createNode(factory);
    }

    public void useNode() {
        real.useNode();
    }

    public void endNode() {
        real.endNode();
        sync();
    }

    public boolean isInserting() {
        return real.getInserting();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    // The runtime 1.7 has no shouldExecute: a body runs when its parameters changed or the composer is not skipping.
    public boolean shouldExecute(int force, boolean changed) {
        return changed || !real.getSkipping();
    }

    public Object rememberedValue() {
        Object value = real.rememberedValue();
        // The runtime's Empty comes back as ComposerMarkers.EMPTY, so callers must compare with
        // that marker and not with Composer.Empty.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerMarkers.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public Object consume(Object local) {
        return real.consume((CompositionLocal) local);
    }

    public LocalMap currentLocals() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public LocalMap currentCompositionLocalScope() {
        return currentLocals();
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return currentLocals();
    }
}
