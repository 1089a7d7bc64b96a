/*
 * One learned word row. Its constructor takes (frequency, word, code), while the backup line is
 * ordered code, word, frequency.
 */
package unnamed;

public final class BackupWord {
    public final int frequency;
    public final String word;
    public final String code;

    public BackupWord(int frequency, String word, String code) {
        this.frequency = frequency;
        this.word = word;
        this.code = code;
    }
}
