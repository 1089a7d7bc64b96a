package unnamed;

import android.app.Application;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * The keyboard's state and key handling, one per service. onStartInputView posts the new field's
 * input type, language and incognito flag into the three slots (each only while empty); reset()
 * takes them, empties the slots for the next field, and clears the composition.
 */
public final class ImeViewModel extends ViewModel {
    /**
     * Candidates per primary-list page; showPage and turnPage count pages in this unit.
     */
    static final int PAGE = 8;
    public final Flow mode;
    public final Flow scale;
    /** The settings the keyboard reads: vibration and theme, besides mode and scale above. */
    public final SettingsState settings;
    public Function0 callback;
    public final MutableStateFlow inputType = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow inputLanguage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow incognito = StateFlowKt.MutableStateFlow(null);
    public final Editor editor = new Editor();
    public final DictionaryRepository repository;
    public final MutableState layoutMode = StateFactory.mutableStateOf(LayoutMode.EZ);
    public final MutableState primaryList = StateFactory.mutableStateOf(Collections.emptyList());
    public final MutableState secondaryList = StateFactory.mutableStateOf(Collections.emptyList());
    public final MutableState hasPrevious = StateFactory.mutableStateOf(false);
    public final MutableState hasNext = StateFactory.mutableStateOf(false);
    /** English: true at the start of a word, where the punctuation bar is hidden. */
    public final MutableState wordStart = StateFactory.mutableStateOf(true);
    public final MutableState punctuation = StateFactory.mutableStateOf(
            List.of(".", ",", "?", "!", "'", "\"", ":", ";", "-", "@"));
    public final MutableState shiftState = StateFactory.mutableStateOf(ShiftMode.NONE);
    public final MutableState selectedTab = StateFactory.mutableStateOf(0);
    public boolean learning = true;
    /** The text layout that the number pad and the emoji panel return to. */
    LayoutMode textMode = LayoutMode.EZ;
    List all = Collections.emptyList();
    int page;

    public ImeViewModel(Application application) {
        settings = SettingsState.getInstance(application);
        this.mode = settings.splitLandscape;
        this.scale = settings.keyboardHeight;
        this.repository = new DictionaryRepository(ImeDatabase.Companion.getInstance(application), this);
    }

    public void reset() {
        InputLanguage language = (InputLanguage) inputLanguage.getValue();
        if (language != null) {
            // valueOf by name: every InputLanguage constant must also be a LayoutMode constant, or
            // this throws IllegalArgumentException.
            LayoutMode start = LayoutMode.valueOf(language.name());
            layoutMode.setValue(start);
            // textMode is never NUMBER, so the number key's way back from a number field lands on
            // EZ.
            textMode = start == LayoutMode.NUMBER ? LayoutMode.EZ : start;
        }
        // A null slot means nothing was posted for this field, so learning keeps its last value.
        Boolean noLearning = (Boolean) incognito.getValue();
        if (noLearning != null) {
            learning = !noLearning;
        }
        // The slots are emptied so the next field's onStartInputView can fill them; it only fills
        // empty ones.
        inputType.setValue(null);
        inputLanguage.setValue(null);
        incognito.setValue(null);
        clearComposition();
        shiftState.setValue(ShiftMode.NONE);
        wordStart.setValue(true);
    }

    /** EZ key: its letter goes on the keystroke, its radical on the label, then the keystroke is looked up. */
    public void appendKey(KeyDefinition key) {
        editor.preEditBuffer.setValue(editor.preEditBuffer.getValue() + key.label);
        editor.label.setValue(editor.label.getValue() + key.hint);
        // Each keystroke starts a new lookup; its result comes back through showCandidates.
        repository.lookUp((String) editor.preEditBuffer.getValue());
    }

    /** The lookup of query is done; a newer keystroke's lookup is still to come when they differ. */
    public void showCandidates(String query) {
        // A result for an older keystroke is dropped, so a slow lookup cannot overwrite newer
        // candidates.
        if (!query.equals(editor.preEditBuffer.getValue())) {
            return;
        }
        // A lookup that settled on one entry commits it at once, with no list shown.
        if (repository.selected != null) {
            pick(repository.selected);
            return;
        }
        all = repository.candidates.getValue();
        showPage(0);
        secondaryList.setValue(repository.suggestions.getValue());
    }

    public void showPage(int index) {
        // Clamps to the last page. With 17 items, (17 - 1) / 8 = 2, so index 5 gives page 2 and -1
        // gives 0. An empty list gives (0 - 1) / 8 = 0, since integer division truncates.
        page = Math.max(0, Math.min(index, (all.size() - 1) / PAGE));
        int from = page * PAGE;
        primaryList.setValue(all.subList(from, Math.min(all.size(), from + PAGE)));
        hasPrevious.setValue(page > 0);
        // E.g. page 1 of 17: from = 8, and 16 < 17 leaves a next page.
        hasNext.setValue(from + PAGE < all.size());
    }

    public void turnPage(int step) {
        showPage(page + step);
    }

    /** A candidate replaces the keystroke; a dictionary word is learned unless the field is incognito. */
    public void pick(Object item) {
        // The keystroke is cleared first, because commitText would otherwise commit it ahead of
        // the candidate.
        editor.clearPreEdit();
        commitText(DictionaryRepository.text(item));
        if (learning && item instanceof CinEntryEntity) {
            repository.learn((CinEntryEntity) item);
        }
    }

    /** Commits text after any keystroke still pending, which goes in as typed. */
    public void commitText(String text) {
        new StateDispatcher(18, editor, callback).invoke(text);
        // Clears the lists and paging so the next keystroke starts from an empty bar.
        clearComposition();
    }

    /** Space picks the first candidate (or commits the keystroke as typed); without a keystroke it types a space. */
    public void space() {
        if (((String) editor.preEditBuffer.getValue()).isEmpty()) {
            commitText(" ");
            wordStart.setValue(true);
            return;
        }
        List shown = (List) primaryList.getValue();
        if (shown.isEmpty()) {
            // No candidates: the empty commit puts the keystroke in as typed.
            commitText("");
            return;
        }
        pick(shown.get(0));
    }

    public void enter() {
        if (!((String) editor.preEditBuffer.getValue()).isEmpty()) {
            // With a keystroke pending, enter only commits it; no Enter key event is sent.
            commitText("");
            return;
        }
        // The callback yields the current InputConnection, which can be null. In that case nothing
        // is sent, but the word still ends.
        InputConnection connection = (InputConnection) callback.invoke();
        if (connection != null) {
            // A down then an up event, so the field sees one complete key press.
            connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        wordStart.setValue(true);
    }

    /** Delete takes back the keystroke's last letter first, then the editor's selection or character. */
    public void delete() {
        String keys = (String) editor.preEditBuffer.getValue();
        if (!keys.isEmpty()) {
            // Only the keystroke's last letter goes; the label loses one character too, clamped at
            // 0 in case it is shorter.
            String rest = keys.substring(0, keys.length() - 1);
            if (rest.isEmpty()) {
                // Removing the only letter clears everything instead of looking up an empty
                // keystroke.
                clearComposition();
            } else {
                String label = (String) editor.label.getValue();
                editor.preEditBuffer.setValue(rest);
                editor.label.setValue(label.substring(0, Math.max(0, label.length() - 1)));
                repository.lookUp(rest);
            }
            return;
        }
        InputConnection connection = (InputConnection) callback.invoke();
        if (connection == null) {
            return;
        }
        CharSequence selected = connection.getSelectedText(0);
        // A selection is replaced by empty text. Otherwise one code point before the cursor goes,
        // so a surrogate pair is deleted whole.
        if (selected != null && selected.length() > 0) {
            connection.commitText("", 1);
        } else {
            connection.deleteSurroundingTextInCodePoints(1, 0);
        }
    }

    /** English letter or alternate: typed as shown; a one-shot shift ends with it. */
    public void type(String text) {
        commitText(text);
        if (shiftState.getValue() == ShiftMode.SHIFT) {
            shiftState.setValue(ShiftMode.NONE);
        }
    }

    /** Shift goes NONE, SHIFT (one letter), CAPS_LOCK, then NONE again. */
    public void shift() {
        ShiftMode[] modes = ShiftMode.values();
        // The cycle follows ShiftMode's declaration order, wrapping from the last constant to the
        // first.
        shiftState.setValue(modes[(((ShiftMode) shiftState.getValue()).ordinal() + 1) % modes.length]);
    }

    public void switchLayout(LayoutMode target) {
        clearComposition();
        layoutMode.setValue(target);
        // Only text layouts are remembered, so the number pad and emoji panel can return to one.
        if (target == LayoutMode.EZ || target == LayoutMode.ENGLISH) {
            textMode = target;
        }
    }

    void clearComposition() {
        editor.clearPreEdit();
        all = Collections.emptyList();
        // showPage(0) on the empty list resets page to 0 and both paging flags to false.
        showPage(0);
        secondaryList.setValue(Collections.emptyList());
    }
}
