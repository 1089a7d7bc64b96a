/*
 * Test harness that starts the input method service under Robolectric as the system would, binds
 * it to a real EditText, and simulates touches by finding a key's label and dispatching motion
 * events to the label's parent. The constructor resets the shared singletons, creates the service,
 * binds and starts input, then builds and starts the input view, in that order. startField only
 * finishes and restarts the view for a field with new settings. Each gesture ends by draining the
 * main looper so posted work lands before any assertion, and rows() flattens the view tree into
 * one string per row.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.renvirix.app.rakurakuime.ime.RakuRakuImeService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewModelFactory;

/** The keyboard started as the host starts it, bound to an EditText, and a user's touches on its keys. */
final class KeyboardRig {
    final RakuRakuImeService service;
    final EditText editor = new EditText(RuntimeEnvironment.getApplication());
    /**
     * The input view returned by the service; every label lookup and row walk starts here.
     */
    final View view;

    KeyboardRig(int inputType, int imeOptions) {
        // The host makes a new Application for each test; the process-wide singletons must follow it.
        ViewModelFactory.instance = null;
        ImeDatabase.INSTANCE = null;
        service = Robolectric.buildService(RakuRakuImeService.class).create().get();
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        // The built service supplies its InputMethodImpl, whose bindInput and startInput set the
        // connection that getCurrentInputConnection then returns.
        InputMethodService.InputMethodImpl input = (InputMethodService.InputMethodImpl) service.onCreateInputMethodInterface();
        input.bindInput(new InputBinding(editor.onCreateInputConnection(info), null, 0, 0));
        // startInput must follow bindInput, because it reads the connection that was just bound.
        input.startInput(service.getCurrentInputConnection(), info);
        // The view exists before onStartInputView so that the start can set it up for the field
        // described by info.
        view = service.onCreateInputView();
        service.onStartInputView(info, false);
        idle();
    }

    /** The user leaves the field for another one of the given type. */
    void startField(int inputType, int imeOptions) {
        // Finishing first mirrors the user leaving a field; the new EditorInfo is then filled by
        // onCreateInputConnection from the updated type and options.
        service.onFinishInputView(true);
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        editor.onCreateInputConnection(info);
        service.onStartInputView(info, false);
        idle();
    }

    static void idle() {
        // Runs the tasks already due on the main looper; delayed ones stay queued unless the clock
        // is advanced, as longPress does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (lookups, learning, settings) finish until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        SettingsRig.waitFor(done);
    }

    String text() {
        return editor.getText().toString();
    }

    TextView find(String text) {
        TextView found = find(view, text);
        assertNotNull(text, found);
        return found;
    }

    static TextView find(View view, String text) {
        // Depth-first, parent before children, so a label that appears twice resolves to the
        // earliest in layout order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void tap(String label) {
        // The label is a TextView inside the key view, and the touch goes to that parent.
        View key = (View) find(label).getParent();
        touch(key, MotionEvent.ACTION_DOWN, 100);
        touch(key, MotionEvent.ACTION_UP, 100);
        idle();
    }

    void swipeUp(String label) {
        View key = (View) find(label).getParent();
        touch(key, MotionEvent.ACTION_DOWN, 100);
        // Moving from y 100 to y 40 is a 60-pixel upward move, enough to count as a swipe rather
        // than a tap.
        touch(key, MotionEvent.ACTION_MOVE, 40);
        touch(key, MotionEvent.ACTION_UP, 40);
        idle();
    }

    void longPress(String label) {
        View key = (View) find(label).getParent();
        touch(key, MotionEvent.ACTION_DOWN, 100);
        // Advances the looper clock 450 ms with the finger still down, so a long-press timer due
        // by then fires before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        touch(key, MotionEvent.ACTION_UP, 100);
        idle();
    }

    static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Every event lands at x 20, so only y tells a tap from a swipe unless a caller builds its
        // own event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 20, y, 0));
    }

    /** Each row of the keyboard: its keys as label(radical), or its texts. */
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        rows(view, rows);
        return rows;
    }

    private static void rows(View view, List<String> rows) {
        // Each horizontal LinearLayout is one row and its children are not searched for further
        // rows; a row with no children gives "", as the empty candidate bar does.
        if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Keys are joined with single spaces, so an empty key between two others shows as
                // a double space, as the split landscape layout does between y and u.
                row.append(' ').append(key(((ViewGroup) view).getChildAt(i)));
            }
            rows.add(row.toString().trim());
            return;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows(((ViewGroup) view).getChildAt(i), rows);
        }
    }

    private static String key(View key) {
        if (key instanceof TextView) {
            return ((TextView) key).getText().toString();
        }
        if (!(key instanceof ViewGroup) || ((ViewGroup) key).getChildCount() == 0) {
            return "";
        }
        ViewGroup group = (ViewGroup) key;
        // The last child is the label; with exactly two children the first is the radical, so a q
        // key over 手 reads q(手).
        String label = key(group.getChildAt(group.getChildCount() - 1));
        return group.getChildCount() == 2 ? label + "(" + key(group.getChildAt(0)) + ")" : label;
    }
}
