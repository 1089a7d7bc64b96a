/*
 * A composable lambda with two constructor shapes. One holds text and a pending import for the
 * dialog text kinds. The other holds the modifier, label and changed flags for kind 0. The private
 * constructor fills whatever fields the chosen shape leaves out with null or zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final int kind;
    public final String text;
    public final PendingImport pending;
    public final int changed;
    public final ModifierChain modifier;
    public final Function1 label;

    public ItemLambda(int kind, String text, PendingImport pending) {
        this(kind, text, pending, 0, null, null);
    }

    public ItemLambda(int changed, int kind, ModifierChain modifier, Function1 label) {
        this(kind, null, null, changed, modifier, label);
    }

    private ItemLambda(int kind, String text, PendingImport pending, int changed, ModifierChain modifier, Function1 label) {
        this.kind = kind;
        this.text = text;
        this.pending = pending;
        this.changed = changed;
        this.modifier = modifier;
        this.label = label;
    }

    /**
     * Kind 0 recomposes drawSettingsItem. Kind 10 is the backup import dialog's text, the format
     * filled with the pending phrase and word counts; kind 11 shows text as it is.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (this.kind == 0) {
            CoroutineBuilder.drawSettingsItem(this.modifier, this.label, (Composer) composer, this.changed | 1);
            return Unit.INSTANCE;
        }
        // Any kind other than 0 and 10 falls through to plain text, and kind 10 needs a non-null
        // pending. For example, the format "%d phrases, %d words" with 3 phrases and 5 words gives
        // "3 phrases, 5 words".
        String shown = this.kind == 10
                ? String.format(this.text, this.pending.phrases.size(), this.pending.words.size())
                : this.text;
        TextDisplay.text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
