/*
 * Effect body that reads the emoji asset on each run and publishes the parsed tabs to the
 * categories state. Each line becomes one EmojiCategory. The whole list is built before the single
 * state write, so observers never see a half-loaded list.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Loads the emoji tabs from the asset emoji.txt: a line a tab, its icon first, then its emoji, space-separated. */
public final class ContextStateEffect implements Function2 {
    public final Context context;
    public final State categories;

    public ContextStateEffect(Context context, State categories, Object continuation, int kind) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List<EmojiCategory> loaded = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Splits on single spaces after trimming: "a b c" gives icon "a" and emojis [b,
                // c]. An empty line gives icon "" and no emojis, and a double space yields an
                // empty emoji.
                List<String> items = Arrays.asList(line.trim().split(" "));
                loaded.add(new EmojiCategory(items.get(0), items.subList(1, items.size())));
            }
        } catch (IOException e) {
            // invoke cannot declare IOException, so a missing or unreadable asset becomes an
            // unchecked exception.
            throw new IllegalStateException("emoji.txt", e);
        }
        ((MutableState) categories).setValue(loaded);
        return Unit.INSTANCE;
    }
}
