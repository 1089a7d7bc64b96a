// Stand-in for Kotlin's list functions (kotlin.collections.CollectionsKt); see ListUtils.
package unnamed;

public final class CollectionUtil extends ListUtils {
}
