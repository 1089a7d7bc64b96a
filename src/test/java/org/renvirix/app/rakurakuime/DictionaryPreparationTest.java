package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;

import unnamed.CinEntryEntity;

/** First start on fresh app data imports the bundled CIN table and says so. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryPreparationTest {
    @Before
    public void freshDatabase() {
        // The singleton outlives a test in Robolectric's shared class loader; each test has new app data.
        ImeDatabase.INSTANCE = null;
    }

    @Test
    public void firstStartImportsTheTable() {
        long start = System.currentTimeMillis();
        SettingsRig rig = new SettingsRig().ready();
        System.out.println("start with import took " + (System.currentTimeMillis() - start) + " ms");
        ImeDatabase database = ImeDatabase.getInstance(rig.activity());
        int count = database.wordDao().count();
        assertTrue(count >= 90000);
        assertNotNull(rig.find("Dictionary updated (" + count + " entries)!"));
        List<CinEntryEntity> words = database.wordDao().matchingWords("jb*");
        assertTrue(words.stream().anyMatch(w -> w.getCode().equals("jb") && w.getWord().equals("有")));
        long t = System.currentTimeMillis();
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                unnamed.CoroutineBlocksKt.reimportDictionary(rig.activity(), database,
                    rig.activity().getSharedPreferences("cin_parser", 0), "x", cont));
        } catch (Exception e) { throw new AssertionError(e); }
        System.out.println("TIMING reimport " + (System.currentTimeMillis() - t));
    }
}
