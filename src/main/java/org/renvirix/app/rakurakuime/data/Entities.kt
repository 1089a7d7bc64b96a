package org.renvirix.app.rakurakuime.data

import unnamed.CinEntryEntity
import unnamed.UserPhraseEntity

// The entity names the open delegate's schema messages give.
typealias DictionaryEntry = CinEntryEntity
typealias DictionaryFts = CinEntryEntity
typealias UserPhraseEntry = UserPhraseEntity
