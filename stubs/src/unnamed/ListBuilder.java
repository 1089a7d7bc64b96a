// Stand-in for Kotlin's buildList builder (kotlin.collections.builders.ListBuilder).
package unnamed;

import java.util.ArrayList;

public class ListBuilder extends ArrayList<Object> {
}
