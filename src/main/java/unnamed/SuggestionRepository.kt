package unnamed

/** SuspendBlock kind 6's name for the candidate repository. */
typealias SuggestionRepository = DictionaryRepository
