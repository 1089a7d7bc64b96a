/*
 * Lets a caller that holds an untyped state reload user phrases into it through
 * collectUserPhrases.
 */
package unnamed

import androidx.compose.runtime.MutableState

object UserPhraseLists {
    @Suppress("UNCHECKED_CAST")
    suspend fun reload(dao: UserPhraseDao, state: MutableState<*>) =
        collectUserPhrases(dao, state as MutableState<List<UserPhraseEntity>>)
}
