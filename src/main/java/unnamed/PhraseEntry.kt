package unnamed

/** One row of the user-phrase CSV export. */
class PhraseEntry(val character: String, val keystroke: String)
