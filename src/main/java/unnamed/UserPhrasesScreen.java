/*
 * Draws the user phrases screen and also acts as every callback the screen needs. The one class
 * implements the composable, click and text-change function types, and kind picks the role each
 * instance plays. draw remembers one root instance of kind 10 per composition. Each button, field
 * and dialog part gets a new instance from the private constructor, which shares the root's
 * database, scope and MutableState objects. A click through one instance therefore changes the
 * state that draw reads on its next pass. Adding goes through ImeActionCoroutine and saving an
 * edit through a SettingsJob of kind 6. Export and import go through two activity-result
 * launchers.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.renvirix.app.rakurakuime.R;
import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * The user phrases manager (Log tag "UserPhraseManager"): the list, an add and an edit dialog,
 * CSV export and import. One remembered instance holds the screen's states; the kinds below share
 * them.
 */
public final class UserPhrasesScreen implements Function2, Function0, Function1 {
    public final ImeDatabase database;
    public final Function0 onBack;
    public final Context context;
    public final CoroutineScope scope;
    /** The phrases shown, a List of UserPhraseEntity. */
    public final MutableState phrases;
    /** The keys a keystroke may hold, as loadSettingsState reads them. */
    public final MutableState keys;
    /**
     * True while the add dialog is shown. Kind 4 sets it, and the dialog's dismiss handlers and
     * ImeActionCoroutine are handed this state.
     */
    public final MutableState adding;
    /** The UserPhraseEntity the edit dialog changes, or null. */
    public final MutableState editing;
    /**
     * Both dialogs share this field and keystrokeText, so kind 4 clears them and kind 7 fills them
     * from a row before its dialog opens.
     */
    public final MutableState phraseText;
    public final MutableState keystrokeText;
    /**
     * The row that a kind-7 instance opens for editing. It is null in the root and in every other
     * kind.
     */
    public final UserPhraseEntity row;
    /**
     * The role: 1 to 3 and 10 are composables, 4 to 7 are clicks, and 8 and 9 are text changes.
     * The public constructor always makes kind 10.
     */
    public final int kind;

    /**
     * Builds the root instance with fresh states: an empty list, an empty key set, no dialog open
     * and blank fields.
     */
    public UserPhrasesScreen(ImeDatabase database, Function0 onBack, Context context, CoroutineScope scope) {
        this.database = database;
        this.onBack = onBack;
        this.context = context;
        this.scope = scope;
        this.phrases = ResultUtils.mutableStateOf(Collections.emptyList());
        this.keys = ResultUtils.mutableStateOf(Collections.emptySet());
        this.adding = ResultUtils.mutableStateOf(Boolean.FALSE);
        this.editing = ResultUtils.mutableStateOf(null);
        this.phraseText = ResultUtils.mutableStateOf("");
        this.keystrokeText = ResultUtils.mutableStateOf("");
        this.row = null;
        this.kind = 10;
    }

    /**
     * Every state object here is the one screen holds, not a copy, so writes made through a
     * callback instance reach the root. Only row and kind belong to the new instance.
     */
    private UserPhrasesScreen(UserPhrasesScreen screen, int kind, UserPhraseEntity row) {
        this.database = screen.database;
        this.onBack = screen.onBack;
        this.context = screen.context;
        this.scope = screen.scope;
        this.phrases = screen.phrases;
        this.keys = screen.keys;
        this.adding = screen.adding;
        this.editing = screen.editing;
        this.phraseText = screen.phraseText;
        this.keystrokeText = screen.keystrokeText;
        this.row = row;
        this.kind = kind;
    }

    public static void draw(ImeDatabase database, Function0 onBack, Composer composer) {
        composer.startRestartGroup(-614862357);
        Object screenValue = composer.rememberedValue();
        // The root is built only on the first pass. Later passes reuse the remembered instance, so
        // its states last across recomposition.
        if (screenValue == ComposerMarkers.EMPTY) {
            screenValue = new UserPhrasesScreen(database, onBack, (Context) composer.consume(LocalKeys.LOCAL_CONTEXT),
                    Nodes.createScope(composer));
            composer.updateRememberedValue(screenValue);
        }
        UserPhrasesScreen screen = (UserPhrasesScreen) screenValue;
        // The effect is handed the keys and phrases states to fill. Its key is the constant Unit,
        // so a later pass gives it no new key to restart on.
        Nodes.launchedEffect(new SettingsJob(5, screen.context, database, screen.keys, screen.phrases), composer,
                Unit.INSTANCE);
        // The success text is read here, during composition, so that the export result handler,
        // which runs later, gets it as a plain string.
        String exportSuccess = StringResources.stringResource(R.string.user_phrases_backup_success, composer);
        // The export handler (kind 13) gets the success text, while the import handler (kind 4)
        // gets the phrases state instead.
        Launcher exportLauncher = ActivityResults.rememberLauncher(new ExportAction("text/csv"),
                new ExportResultHandler(screen.scope, database, screen.context, exportSuccess, 13), composer);
        Launcher importLauncher = ActivityResults.rememberLauncher(new OpenDocumentAction(),
                new ExportResultHandler(screen.scope, database, screen.context, screen.phrases, 4), composer);
        // The screen scrolls, so every button and phrase can be reached.
        ComposeHelper.startNode(composer, NodeFactory.LAYOUT, ModifierHelper.padding(
                Material.verticalScroll(SpacingModifiers.FILL_SIZE, Material.rememberScrollState(composer)), 16.0F));
        ComposeHelper.set(NodeSetters.SET_POLICY, composer, Columns.columnPolicy(HorizontalAlignment.START, composer, 0));
        TextDisplay.text(StringResources.stringResource(R.string.user_phrases_title, composer), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).headline, composer, 0, 0, 131070);
        ComposeHelper.startNode(composer, NodeFactory.LAYOUT, SpacingModifiers.FILL_WIDTH);
        ComposeHelper.set(NodeSetters.SET_POLICY, composer,
                Rows.rowPolicy(HorizontalArrangement.START, VerticalAlignment.CENTER, composer, 0));
        // Add opens the add dialog through a kind-4 instance.
        Material.button(new UserPhrasesScreen(screen, 4, null), null, true, null, null, null, null, null,
                StringResources.content(R.string.user_phrases_add), composer, 0, 2);
        // The export launch action holds the suggested name user_phrases.csv together with the
        // launcher.
        Material.outlinedButton(new ExportLaunchAction(exportLauncher, "user_phrases.csv", 0), null, true, null, null, null,
                null, StringResources.content(R.string.user_phrases_export), composer, 0, 2);
        // Two buttons a row, so all four fit a phone's width.
        ComposeHelper.endNode(composer);
        ComposeHelper.startNode(composer, NodeFactory.LAYOUT, SpacingModifiers.FILL_WIDTH);
        ComposeHelper.set(NodeSetters.SET_POLICY, composer,
                Rows.rowPolicy(HorizontalArrangement.START, VerticalAlignment.CENTER, composer, 0));
        Material.outlinedButton(new ImportLaunchAction(importLauncher, 1), null, true, null, null, null, null,
                StringResources.content(R.string.user_phrases_import), composer, 0, 2);
        // Back calls the caller's onBack directly.
        Material.outlinedButton(onBack, null, true, null, null, null, null, StringResources.content(R.string.user_phrases_back),
                composer, 0, 2);
        ComposeHelper.endNode(composer);
        // Rows are matched by position from pass to pass; each shows "phrase  keystroke" and opens its edit dialog.
        for (Object item : (List<?>) screen.phrases.getValue()) {
            UserPhraseEntity entity = (UserPhraseEntity) item;
            // Each row gets its own kind-7 instance that holds entity, so clicking it edits that
            // row. For example, code "ab" with phrase "你好" is labelled "你好  ab".
            Material.outlinedButton(new UserPhrasesScreen(screen, 7, entity), SpacingModifiers.FILL_WIDTH, true, null, null,
                    null, null, new ItemLambda(11, entity.getPhrase() + "  " + entity.getCode(), null), composer, 0, 0);
        }
        // Closes the scrolling column opened before the title.
        ComposeHelper.endNode(composer);
        if ((Boolean) screen.adding.getValue()) {
            // Each branch opens a replace group with its own key, so the dialog's content is
            // dropped when adding turns false.
            composer.startReplaceGroup(1817032170);
            // The confirm button is a kind-2 instance and the body is a kind-1 instance that draws
            // the two shared fields.
            UiKit.alertDialog(new StateSetter(screen.adding, 19), new UserPhrasesScreen(screen, 2, null), null,
                    new DialogDismissContent(screen.adding, 2), StringResources.content(R.string.user_phrases_add),
                    new UserPhrasesScreen(screen, 1, null), null, 0L, 0L, 0L, 0L, null, composer, 0);
        } else {
            composer.startReplaceGroup(1817032171);
        }
        composer.endReplaceGroup();
        // The edit dialog shows while editing holds a row. Kind 6 clears editing before it saves,
        // which closes the dialog at once.
        if (screen.editing.getValue() != null) {
            composer.startReplaceGroup(1817032172);
            // Built the same way as the add dialog, except that the confirm button is kind 3,
            // which leads to the save click, kind 6.
            UiKit.alertDialog(new StateSetter(screen.editing, 20), new UserPhrasesScreen(screen, 3, null), null,
                    new DialogDismissContent(screen.editing, 3), StringResources.content(R.string.user_phrases_edit),
                    new UserPhrasesScreen(screen, 1, null), null, 0L, 0L, 0L, 0L, null, composer, 0);
        } else {
            composer.startReplaceGroup(1817032173);
        }
        composer.endReplaceGroup();
        // When there is a scope to restart, the root is stored as its block, and the root's kind
        // 10 calls draw again with the same database and onBack.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = screen;
        }
    }

    /**
     * As a composable: kind 1 is a dialog's phrase and keystroke fields, kinds 2 and 3 the add and
     * edit dialogs' confirm buttons, kind 10 recomposes the screen.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1:
                Composer composer = (Composer) first;
                // Each field's change callback is a kind 8 or 9 instance that writes to the shared
                // state, so typed text is still there on the next pass.
                TextDisplay.textField((String) this.phraseText.getValue(), new UserPhrasesScreen(this, 8, null),
                        StringResources.stringResource(R.string.user_phrases_phrase, composer), SpacingModifiers.FILL_WIDTH,
                        composer);
                TextDisplay.textField((String) this.keystrokeText.getValue(), new UserPhrasesScreen(this, 9, null),
                        StringResources.stringResource(R.string.user_phrases_keystroke, composer), SpacingModifiers.FILL_WIDTH,
                        composer);
                break;
            case 2:
            case 3:
                // kind + 3 turns confirm 2 into the add click 5 and confirm 3 into the save click
                // 6.
                Material.button(new UserPhrasesScreen(this, this.kind + 3, null), null, true, null, null, null, null, null,
                        StringResources.content(R.string.settings_confirm), (Composer) first, 0, 2);
                break;
            default:
                // Kind 10, and any kind not listed above, draws the whole screen again with the
                // root's arguments.
                draw(this.database, this.onBack, (Composer) first);
        }
        return Unit.INSTANCE;
    }

    /**
     * As a click: kind 4 opens the add dialog, 5 adds the typed phrase (ImeActionCoroutine case
     * 6, which closes the dialog on success), 6 saves the edit, 7 opens the edit dialog for row.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // Clears text left by an earlier dialog so the add form opens empty.
                this.phraseText.setValue("");
                this.keystrokeText.setValue("");
                this.adding.setValue(Boolean.TRUE);
                break;
            case 5:
                // Both texts are read now, at the click, and handed to the coroutine, so typing
                // after this does not change what is added.
                CoroutineHelper.launch(this.scope, null,
                        new ImeActionCoroutine(this.database.userPhraseDao(), (String) this.keystrokeText.getValue(),
                                (String) this.phraseText.getValue(), this.context, this.adding, this.phrases), 0);
                break;
            case 6:
                // Keeps the id of the row being edited so the job changes that row. The timestamps
                // and frequency passed here are zero.
                UserPhraseEntity edited = new UserPhraseEntity((String) this.keystrokeText.getValue(),
                        (String) this.phraseText.getValue(), 0L, 0L, 0, ((UserPhraseEntity) this.editing.getValue()).getId());
                // Cleared only after its id was read above. Clearing first would make getValue()
                // return null, and reading the id would throw NullPointerException.
                this.editing.setValue(null);
                CoroutineHelper.launch(this.scope, null,
                        new SettingsJob(6, this.context, this.database, edited, this.phrases), 0);
                break;
            default:
                // The default branch is kind 7: both fields are filled from row before editing is
                // set, and setting editing opens the dialog. row must not be null here.
                this.phraseText.setValue(this.row.getPhrase());
                this.keystrokeText.setValue(this.row.getCode());
                this.editing.setValue(this.row);
        }
        return Unit.INSTANCE;
    }

    /**
     * A field's new text: kind 8 the phrase, 9 the keystroke.
     */
    @Override
    public final Object invoke(Object text) {
        (this.kind == 8 ? this.phraseText : this.keystrokeText).setValue(text);
        return Unit.INSTANCE;
    }
}
