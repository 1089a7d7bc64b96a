/*
 * One backup's contents for BackupWriter: the timestamp written to its timestamp line, the user
 * phrases, and the learned words, each list written in order.
 */
package unnamed;

import java.util.List;

public final class BackupData {
    public final long timestamp;
    public final List<BackupPhrase> phrases;
    public final List<BackupWord> words;

    public BackupData(long timestamp, List<BackupPhrase> phrases, List<BackupWord> words) {
        this.timestamp = timestamp;
        this.phrases = phrases;
        this.words = words;
    }
}
