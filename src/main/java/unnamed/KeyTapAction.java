package unnamed;

/** Long press on an EZ key without alternates: its letter goes into the editor as typed. */
public final class KeyTapAction extends TextInputAction {
    public KeyTapAction(Callback onKeyClick, Callback onSymbolClick, KeyDefinition key, int kind) {
        super(onKeyClick, onSymbolClick, key.label, kind);
    }
}
