/*
 * Parses a gzip UTF-8 backup line by line into a RestoreParseOutcome and returns at the first bad
 * line. Each line splits at its first '=' into a field and a value. Phrase and word values split
 * further on tabs and are checked before they become BackupPhrase or BackupWord rows. The
 * application and schema lines must match BackupWriter's constants wherever they appear, and both
 * must appear somewhere. Only then are the collected rows wrapped in a PendingImport.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/** Reads what BackupWriter writes. A stream that is not gzip throws; the caller reports it as INVALID. */
public final class BackupReader {
    /**
     * Phrases and words count together against this limit, and it is checked after each line, so
     * the 150001st row fails.
     */
    public static final int MAX_ROWS = 150000;

    private BackupReader() {
    }

    /** {@code keys} are the keyboard's keys (RestoreKeysTask); every phrase keystroke must use only them. */
    public static RestoreParseOutcome parse(InputStream input, Set<String> keys) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(new GZIPInputStream(input), StandardCharsets.UTF_8));
        boolean application = false;
        boolean schema = false;
        List<BackupPhrase> phrases = new ArrayList<>();
        List<BackupWord> words = new ArrayList<>();
        String line;
        // index counts every line read, including the application, schema and timestamp lines, so
        // a LineFailure holds the zero-based line of the decompressed text.
        for (int index = 0; (line = reader.readLine()) != null; index++) {
            int equals = line.indexOf('=');
            if (equals < 0) {
                return RestoreFailure.INVALID;
            }
            String field = line.substring(0, equals);
            String value = line.substring(equals + 1);
            // The -1 limit keeps trailing empty fields: "a\tb\t\t" gives four parts, the last two
            // empty, which the checks below reject.
            String[] parts = value.split("\t", -1);
            switch (field) {
                case "application":
                    if (!BackupWriter.APPLICATION_ID.equals(value)) {
                        return ApplicationMismatch.INSTANCE;
                    }
                    application = true;
                    break;
                case "schema":
                    if (!BackupWriter.SCHEMA.equals(value)) {
                        return SchemaMismatch.INSTANCE;
                    }
                    schema = true;
                    break;
                case "timestamp":
                    break;
                case "phrase":
                    // A minus sign fails isNumber, so negative times are rejected along with any
                    // field count other than four.
                    if (parts.length != 4 || parts[1].isEmpty() || !typeable(parts[0], keys)
                            || !isNumber(parts[2]) || !isNumber(parts[3])) {
                        return new LineFailure(index);
                    }
                    phrases.add(new BackupPhrase(parts[0], parts[1], Long.parseLong(parts[2]), Long.parseLong(parts[3])));
                    break;
                case "word":
                    if (parts.length != 3 || parts[0].isEmpty() || parts[1].isEmpty()) {
                        return new LineFailure(index);
                    }
                    // This failure is indexed by the number of words accepted so far, not by line.
                    // The nine-digit cap keeps Integer.parseInt in range, since 999999999 is below
                    // 2147483647.
                    if (!isNumber(parts[2]) || parts[2].length() > 9) {
                        return new EntryFailure(words.size());
                    }
                    words.add(new BackupWord(Integer.parseInt(parts[2]), parts[1], parts[0]));
                    break;
                default:
                    return new ValueFailure(field);
            }
            if (phrases.size() + words.size() > MAX_ROWS) {
                return RestoreFailure.TOO_MANY_ROWS;
            }
        }
        // Reached only at the end of the stream: a file without an application or schema line is
        // INVALID even when every row parsed.
        if (!application || !schema) {
            return RestoreFailure.INVALID;
        }
        return new RestoreParsed(new PendingImport(phrases, words));
    }

    /**
     * Each UTF-16 char is looked up as a one-character string, so "ab" needs both "a" and "b" in
     * keys.
     */
    private static boolean typeable(String keystroke, Set<String> keys) {
        if (keystroke.isEmpty()) {
            return false;
        }
        for (int i = 0; i < keystroke.length(); i++) {
            if (!keys.contains(keystroke.substring(i, i + 1))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A sign, space or decimal point makes this false, as does an empty string.
     */
    private static boolean isNumber(String text) {
        return !text.isEmpty() && text.chars().allMatch(Character::isDigit);
    }
}
