package unnamed

/**
 * One user_phrases row: [code] is the keystroke, [phrase] the text. The table keeps no update time,
 * so rows read back with updatedAt = createdAt.
 */
class UserPhraseEntity @JvmOverloads constructor(
    val code: String,
    val phrase: String,
    val createdAt: Long,
    val updatedAt: Long,
    val frequency: Int,
    val id: Long = 0,
) {
    /**
     * character and keystroke read the same values as phrase and code, matching the DAO's update
     * parameter names.
     */
    val character: String get() = phrase
    val keystroke: String get() = code
}

typealias UserPhrase = UserPhraseEntity
typealias UserPhraseRow = UserPhraseEntity
