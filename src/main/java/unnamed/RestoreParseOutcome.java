package unnamed;

/** What BackupReader.parse found: RestoreParsed, or one of the failure kinds. */
public interface RestoreParseOutcome {
}
