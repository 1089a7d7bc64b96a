package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Writes a backup as gzip-compressed UTF-8 lines of "field=value": the application id and schema
 * first, then one "phrase=" line per user phrase (keystroke, phrase, created, updated) and one
 * "word=" line per learned word (keystroke, word, frequency), tab-separated.
 */
public final class BackupWriter {
    /**
     * BackupReader rejects any other id with ApplicationMismatch and any other schema with
     * SchemaMismatch.
     */
    public static final String APPLICATION_ID = "org.renvirix.app.rakurakuime";
    public static final String SCHEMA = "1";

    private BackupWriter() {
    }

    public static void write(OutputStream output, BackupData data) throws IOException {
        GZIPOutputStream gzip = new GZIPOutputStream(output);
        Writer writer = new OutputStreamWriter(gzip, StandardCharsets.UTF_8);
        writer.write("application=" + APPLICATION_ID + "\nschema=" + SCHEMA + "\ntimestamp=" + data.timestamp + "\n");
        for (BackupPhrase phrase : data.phrases) {
            // Fields must hold no tab or newline: the reader splits lines on newline and fields on
            // tab, in this order.
            writer.write("phrase=" + phrase.code + "\t" + phrase.phrase + "\t" + phrase.createdAt + "\t" + phrase.updatedAt + "\n");
        }
        for (BackupWord word : data.words) {
            writer.write("word=" + word.code + "\t" + word.word + "\t" + word.frequency + "\n");
        }
        // Pushes the writer's buffered characters into gzip; finishing without this would leave
        // them out of the output.
        writer.flush();
        // The caller closes the stream; finishing writes the gzip trailer.
        gzip.finish();
    }
}
