package unnamed;

import kotlin.jvm.functions.Function0;

/** Long press on an EZ key without alternates: its letter goes into the editor as typed. */
public final class KeyTapAction extends TextInputAction {
    public KeyTapAction(Function0 onKeyClick, Function0 onSymbolClick, KeyDefinition key, int kind) {
        // Only the label is passed on; hint and alternates are dropped.
        super(onKeyClick, onSymbolClick, key.label, kind);
    }
}
