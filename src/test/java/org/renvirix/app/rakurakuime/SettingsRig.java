package org.renvirix.app.rakurakuime;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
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

/** The settings app driven as a user would: start it, wait for its screen, find views by their text. */
final class SettingsRig {
    final ActivityController<MainActivity> controller;

    /** A start on fresh app data whose dictionary is already prepared (one row and the asset's hash), so no import runs. */
    static SettingsRig prepared() {
        return new SettingsRig(true).ready();
    }

    /** A start on the current app data. */
    SettingsRig() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** A start on fresh app data, its dictionary prepared or not. */
    SettingsRig(boolean prepared) {
        Context app = RuntimeEnvironment.getApplication();
        // The database singleton outlives a test, while each test gets new app data.
        ImeDatabase.INSTANCE = null;
        if (prepared) {
            ImeDatabase.Companion.getInstance(app).wordDao().insertAll(List.of(new CinEntryEntity(0, "a", "日", 0, 0, 0)));
            app.getSharedPreferences("cin_parser", 0).edit().putString("ezbig_asset_hash", CoroutineBlocksKt.hash(app)).commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    MainActivity activity() {
        return controller.get();
    }

    /** Lets the main looper and the background work (DataStore, database, import) settle until done holds. */
    static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 300_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the settings screen, which shows once the dictionary is prepared. */
    SettingsRig ready() {
        waitFor(() -> find("About") != null);
        return this;
    }

    View root() {
        return activity().getWindow().getDecorView();
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts, null);
        return texts;
    }

    View find(String text) {
        return find(root(), text);
    }

    static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), text == null ? null : v -> text.contentEquals(((TextView) v).getText()) && found.add(v));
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

    void click(String text) {
        find(text).performClick();
        waitFor(() -> true);
    }

    private static void collect(View root, List<String> texts, java.util.function.Predicate<View> match) {
        walk(root, v -> {
            if (v instanceof TextView && v.isShown()) {
                texts.add(((TextView) v).getText().toString());
                if (match != null) {
                    match.test(v);
                }
            }
        });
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
