package unnamed

/** One dictionary row: [code] is the keystroke, [word] the character or phrase; id 0 lets SQLite assign one. */
class CinEntryEntity(
    val id: Long,
    val code: String,
    val word: String,
    val frequency: Int,
    val characterWeight: Int,
    val phraseWeight: Int,
)
