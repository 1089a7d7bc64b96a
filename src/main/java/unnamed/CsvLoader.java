/*
 * Loads a two-column text asset into a map from text to integer weight.
 */
package unnamed;

import android.content.Context;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class CsvLoader {
    private CsvLoader() {
    }

    /** Reads a weight asset: a header line, then one "text,weight" line a row. */
    public static Map<String, Integer> load(Context context, String asset) throws IOException {
        Map<String, Integer> weights = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8))) {
            // Discards the header line; an empty asset leaves the map empty.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Splitting at the last comma lets the text contain commas: "a,b,7" maps "a,b" to
                // 7.
                int comma = line.lastIndexOf(',');
                // Lines with no comma or only a leading comma are skipped.
                if (comma > 0) {
                    // A repeated text keeps its last weight; a non-numeric weight throws
                    // NumberFormatException.
                    weights.put(line.substring(0, comma), Integer.parseInt(line.substring(comma + 1).trim()));
                }
            }
        }
        return weights;
    }
}
