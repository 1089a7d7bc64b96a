package unnamed;

import java.util.Map;

/** The two weight tables of the dictionary import: per character and per phrase. */
public final class DictionaryPair {
    /**
     * Both are keyed by entry text; CinParseJob uses 0 for text missing from a table.
     */
    public final Map<String, Integer> characterWeights;
    public final Map<String, Integer> phraseWeights;

    public DictionaryPair(Map<String, Integer> characterWeights, Map<String, Integer> phraseWeights) {
        this.characterWeights = characterWeights;
        this.phraseWeights = phraseWeights;
    }
}
