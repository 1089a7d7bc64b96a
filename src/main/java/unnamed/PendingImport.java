package unnamed;

import java.util.List;

/** A parsed backup waiting for the user's confirmation. */
public final class PendingImport {
    /**
     * Held as passed until SettingsJob kind 1 applies it after confirmation.
     */
    public final List<BackupPhrase> phrases;
    public final List<BackupWord> words;

    public PendingImport(List<BackupPhrase> phrases, List<BackupWord> words) {
        this.phrases = phrases;
        this.words = words;
    }
}
