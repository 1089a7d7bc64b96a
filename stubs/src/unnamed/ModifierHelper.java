// Stand-in for Compose's padding modifiers (androidx.compose.foundation.layout.PaddingKt) and materializeModifier (androidx.compose.ui); also holds the settings screen's text contents.
package unnamed;

import kotlin.jvm.functions.Function0;

import org.renvirix.app.rakurakuime.R;

public final class ModifierHelper {
    public static final ComposableLambda imeSettingsButtonContent = StringResources.content(R.string.settings_ime_settings_button);
    public static final ComposableLambda dictionaryButtonContent = StringResources.content(R.string.settings_dict_button);
    public static final ComposableLambda phrasesButtonContent = StringResources.content(R.string.settings_phrases_button);
    public static final ComposableLambda userPhrasesButtonContent = StringResources.content(R.string.settings_user_phrases_button);
    public static final ComposableLambda exportButtonContent = StringResources.content(R.string.settings_backup_export);
    public static final ComposableLambda importButtonContent = StringResources.content(R.string.settings_backup_import);
    public static final ComposableLambda dictionaryDialogTitle = StringResources.content(R.string.settings_dict_dialog_title);
    public static final ComposableLambda dictionaryDialogText = StringResources.content(R.string.settings_dict_dialog_text);
    public static final ComposableLambda importDialogTitle = StringResources.content(R.string.settings_backup_import_title);
    public static final ComposableLambda phrasesDialogTitle = StringResources.content(R.string.settings_phrases_dialog_title);
    public static final ComposableLambda phrasesDialogText = StringResources.content(R.string.settings_phrases_dialog_text);

    /**
     * Unlike Compose's padding, negative values pass here without an exception.
     */
    public static Modifier padding(ModifierChain modifier, float all) {
        return FillModifier.of(FillModifier.PADDING, modifier, all, all, all, all, null);
    }

    /** Arguments whose bits are set in mask are at their default, 0. */
    public static Modifier paddingDefault(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        // The mask is ignored here, so masked arguments keep whatever values the caller passed.
        return FillModifier.of(FillModifier.PADDING, modifier, start, top, end, bottom, null);
    }

    public static Modifier paddingSymmetric(ModifierChain modifier, float horizontal, float vertical, int mask) {
        // The mask is likewise ignored here.
        return FillModifier.of(FillModifier.PADDING, modifier, horizontal, vertical, horizontal, vertical, null);
    }

    public static Modifier clickable(ModifierChain modifier, Function0 onClick) {
        return FillModifier.of(FillModifier.CLICK, modifier, 0, 0, 0, 0, onClick);
    }

    /**
     * The composer is unused here, while Compose's materializeModifier reads it to resolve
     * composed modifiers.
     */
    public static Modifier materialize(Composer composer, ModifierChain modifier) {
        return FillModifier.chain(modifier, null);
    }
}
