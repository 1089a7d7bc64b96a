/*
 * One user phrase row of a backup. BackupReader accepts it only when the phrase is non-empty, the
 * code is made of keyboard keys, and both times are digit-only.
 */
package unnamed;

public final class BackupPhrase {
    public final String code;
    public final String phrase;
    public final long createdAt;
    public final long updatedAt;

    public BackupPhrase(String code, String phrase, long createdAt, long updatedAt) {
        this.code = code;
        this.phrase = phrase;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
