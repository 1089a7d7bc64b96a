package org.renvirix.app.rakurakuime;


import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.CinEntryEntity;
import unnamed.CoroutineBlocksKt;

import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings app driven as a user would: start it, wait for its screen, find views by their text. */
final class SettingsRig {
    final ActivityController<MainActivity> controller;

    /** A start on fresh app data whose dictionary is already prepared (one row and the asset's hash), so no import runs. */
    static SettingsRig prepared() {
        return new SettingsRig(true).ready();
    }

    /** A start on the current app data. */
    SettingsRig() {
        // Leaves ImeDatabase.INSTANCE as it is, so this start sees the rows and preferences
        // already written.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** A start on fresh app data, its dictionary prepared or not. */
    SettingsRig(boolean prepared) {
        Context app = RuntimeEnvironment.getApplication();
        // The database singleton outlives a test, while each test gets new app data.
        ImeDatabase.INSTANCE = null;
        if (prepared) {
            // Both are written before setup(), so the start finds the dictionary current.
            ImeDatabase.Companion.getInstance(app).wordDao().insertAll(List.of(new CinEntryEntity(0, "a", "日", 0, 0, 0)));
            // commit() writes at once, so the hash is stored before the activity starts.
            app.getSharedPreferences("cin_parser", 0).edit().putString("ezbig_asset_hash", CoroutineBlocksKt.hash(app)).commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    MainActivity activity() {
        return controller.get();
    }

    /** Lets the main looper and the background work (DataStore, database, import) settle until done holds. */
    static void waitFor(BooleanSupplier done) {
        // Gives up after 300 s of wall time, polling every 20 ms.
        for (long end = System.currentTimeMillis() + 300_000; System.currentTimeMillis() < end; ) {
            // Idling first lets the main looper deliver results posted from background threads
            // before the check.
            KeyboardRig.idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than ending the wait early.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the settings screen, which shows once the dictionary is prepared. */
    SettingsRig ready() {
        // Waiting for About also waits out any import, since the screen shows only after it.
        waitFor(() -> find("About") != null);
        return this;
    }

    View root() {
        return activity().getWindow().getDecorView();
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        walk(root(), v -> {
            // Only shown views count, so hidden text is left out.
            if (v instanceof TextView && v.isShown()) {
                texts.add(((TextView) v).getText().toString());
            }
        });
        return texts;
    }

    View find(String text) {
        return find(root(), text);
    }

    static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        walk(root, v -> {
            // contentEquals compares characters, so styled text matches as well.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                found.add(v);
            }
        });
        // The first match in depth-first order, or null.
        return found.isEmpty() ? null : found.get(0);
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        walk(root, v -> {
            if (type.isInstance(v)) {
                found.add(type.cast(v));
            }
        });
        return found;
    }

    /** The latest dialog's view that shows text, or null with no dialog. */
    static View dialogText(String text) {
        return ShadowDialog.getLatestDialog() == null ? null : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Answers the document picker that the last button started with uri; returns the picker's intent. */
    Intent answerPicker(Uri uri) {
        // Throws if the last click started no activity for a result.
        Intent started = shadowOf(activity()).getNextStartedActivityForResult().intent;
        shadowOf(activity()).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
        return started;
    }

    void click(String text) {
        find(text).performClick();
        // performClick runs the handler; idling then applies what it posted.
        KeyboardRig.idle();
    }

    private static void walk(View view, java.util.function.Consumer<View> visit) {
        visit.accept(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), visit);
            }
        }
    }
}
