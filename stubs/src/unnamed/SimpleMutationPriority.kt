// Stand-in for the MutatePriority of SimpleMutatorLock.
package unnamed

enum class SimpleMutationPriority {
    Default
}
