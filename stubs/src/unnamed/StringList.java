// Stand-in for Kotlin's buildList builder (kotlin.collections.builders.ListBuilder); see ListBuilder.
package unnamed;

public final class StringList extends ListBuilder {
}
