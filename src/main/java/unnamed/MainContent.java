/*
 * Builds the settings app's main screen as one Function2 class whose kind field picks its role.
 * The root (kind 0) remembers a kind 2 instance holding three new states. It then launches a kind
 * 1 instance that fills the progress and ready states through initializeDictionary, and draws kind
 * 2 under the theme's palette. Kind 2 reads those states on each recomposition, so the progress
 * text and the switch between the settings screen and the user phrases manager follow them. The
 * public constructor makes only kind 0; invoke builds kinds 1 and 2 through the private
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import org.renvirix.app.rakurakuime.MainActivity;

public final class MainContent implements Function2 {
    public final MainDependencies dependencies;
    public final MainActivity activity;
    public final MutableState progress;
    public final MutableState ready;
    public final MutableState showUserPhrases;
    /**
     * Role selector: 0 root body, 1 dictionary preparation, 2 screen content. Kind 0 holds no
     * states, and kind 1 leaves showUserPhrases null.
     */
    public final int kind;

    public MainContent(MainDependencies dependencies, MainActivity activity) {
        this(dependencies, activity, null, null, null, 0);
    }

    private MainContent(MainDependencies dependencies, MainActivity activity, MutableState progress, MutableState ready,
            MutableState showUserPhrases, int kind) {
        this.dependencies = dependencies;
        this.activity = activity;
        this.progress = progress;
        this.ready = ready;
        this.showUserPhrases = showUserPhrases;
        this.kind = kind;
    }

    /**
     * Kind 0 is the root body: it remembers the screen's states, prepares the dictionary once
     * (kind 1, invoked as a suspend block with a scope and a continuation) and shows kind 2 in the
     * chosen theme's colours. Kind 2 shows the preparation's progress text and, once the
     * dictionary is ready, the settings screen or the user phrases manager.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 1 ignores first and passes the continuation on to initializeDictionary, which
        // writes into the same progress and ready states the remembered kind 2 instance reads.
        if (this.kind == 1) {
            return CoroutineBlocksKt.initializeDictionary(this.activity, this.progress, this.ready, (Continuation) second);
        }
        Composer composer = (Composer) first;
        if (this.kind == 0) {
            Object contentValue = composer.rememberedValue();
            // First composition only: the states start as empty text, not ready, and the settings
            // screen. Later passes reuse this instance, so the states survive recomposition.
            if (contentValue == ComposerMarkers.EMPTY) {
                contentValue = new MainContent(this.dependencies, this.activity, ResultUtils.mutableStateOf(""),
                        ResultUtils.mutableStateOf(Boolean.FALSE), ResultUtils.mutableStateOf(Boolean.FALSE), 2);
                composer.updateRememberedValue(contentValue);
            }
            MainContent content = (MainContent) contentValue;
            // Keyed on a constant, so the preparation runs once per composition, not on each pass.
            Nodes.launchedEffect(new MainContent(this.dependencies, this.activity, content.progress, content.ready, null, 1),
                    composer, Unit.INSTANCE);
            // Until the theme flow emits, the screen is drawn with DYNAMIC.
            State theme = ResultUtils.collectAsState(this.dependencies.settings.themeMode, ThemeMode.DYNAMIC, null,
                    composer, 48, 2);
            // The remembered kind 2 content is wrapped as a composable lambda and drawn inside the
            // palette built from the current theme mode and the activity.
            ColorLocals.provide(ThemePalettes.of((ThemeMode) theme.getValue(), this.activity),
                    Material.composableLambda(-1315541391, content, composer), composer);
            return Unit.INSTANCE;
        }
        // Kind 2: a full-size column with the progress text above whichever screen applies.
        ComposeHelper.startNode(composer, NodeFactory.LAYOUT, SpacingModifiers.FILL_SIZE);
        ComposeHelper.set(NodeSetters.SET_POLICY, composer, Columns.columnPolicy(HorizontalAlignment.START, composer, 0));
        TextDisplay.text((String) this.progress.getValue(), ModifierHelper.paddingSymmetric(EmptyModifier.INSTANCE, 16.0F, 8.0F, 0),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).bodyMedium, composer, 0, 0,
                4);
        // Each branch opens a replace group with its own key, so moving between not ready, phrases
        // and settings replaces the group's content rather than reusing another branch's slots.
        if (!(Boolean) this.ready.getValue()) {
            composer.startReplaceGroup(-1205398201);
            composer.endReplaceGroup();
        } else if ((Boolean) this.showUserPhrases.getValue()) {
            composer.startReplaceGroup(-1205398202);
            // StateSetter kind 13 sets showUserPhrases to false, which leads back to the settings
            // screen on the next pass.
            UserPhrasesScreen.draw(this.dependencies.database, new StateSetter(this.showUserPhrases, 13), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1205398203);
            // StateSetter kind 14 sets showUserPhrases to true, which opens the user phrases
            // manager.
            CoroutineBuilder.drawSettingsScreen(this.dependencies.settings, new StateSetter(this.showUserPhrases, 14),
                    EmptyModifier.INSTANCE, composer, 0);
            composer.endReplaceGroup();
        }
        ComposeHelper.endNode(composer);
        return Unit.INSTANCE;
    }
}
