/*
 * Streams a CIN table from reader into dictionary rows and sends them to the word DAO every 2000
 * rows. Each row is weighted by its text's entries in the two weight maps. Any line starting with
 * '%' is a directive, and %chardef lines switch context, which decides whether later lines count.
 * run drains the reader and then flushes once more. The number of rows inserted is added to result
 * batch by batch.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * Reads a CIN table: only the lines between "%chardef begin" and "%chardef end" are entries, each
 * "keys<TAB>text". Entries go to the word DAO in batches; the caller holds the transaction.
 */
public final class CinParseJob {
    private static final int BATCH = 2000;

    public final BufferedReader reader;
    public final Ref.BooleanRef context;
    public final DictionaryPair weights;
    public final List<CinEntryEntity> buffer;
    public final ImeDatabase database;
    public final ParseResult result;

    public CinParseJob(BufferedReader reader, Ref.BooleanRef context, DictionaryPair weights,
                       List<CinEntryEntity> buffer, ImeDatabase database, ParseResult result) {
        this.reader = reader;
        this.context = context;
        this.weights = weights;
        this.buffer = buffer;
        this.database = database;
        this.result = result;
    }

    public final void run() throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("%")) {
                if (line.startsWith("%chardef")) {
                    // Any %chardef line ending in "begin" opens the entry section and any other
                    // %chardef line closes it.
                    context.element = line.endsWith("begin");
                }
                continue;
            }
            int tab = line.indexOf('\t');
            // tab <= 0 skips lines with no tab or with a tab first (an empty key). The text after
            // the first tab is kept whole, including further tabs.
            if (!context.element || tab <= 0) {
                continue;
            }
            String text = line.substring(tab + 1);
            // Text missing from a weight map gets weight 0, and every new row starts at frequency
            // 0.
            Integer characterWeight = weights.characterWeights.get(text);
            Integer phraseWeight = weights.phraseWeights.get(text);
            buffer.add(new CinEntryEntity(0, line.substring(0, tab), text, 0,
                    characterWeight == null ? 0 : characterWeight, phraseWeight == null ? 0 : phraseWeight));
            if (buffer.size() >= BATCH) {
                flush();
            }
        }
        // Writes the last partial batch: 4500 entries insert as 2000, 2000, then 500 here.
        flush();
    }

    private void flush() {
        if (buffer.isEmpty()) {
            return;
        }
        database.wordDao().insertAll(buffer);
        // Counted before clearing, so result accumulates across batches. If insertAll throws,
        // nothing is counted and the buffer keeps its rows.
        result.e += buffer.size();
        buffer.clear();
    }
}
