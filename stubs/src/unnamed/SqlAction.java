// Stand-in for Kotlin's (Any?) -> Any? (kotlin.jvm.functions.Function1), also called as accept() and updatePhrase().
package unnamed;

import kotlin.jvm.functions.Function1;

// An implementation overrides invoke or updatePhrase; each hands on to the other.
public interface SqlAction extends Function1 {
    @Override
    default Object invoke(Object value) {
        return updatePhrase(value);
    }

    default Object updatePhrase(Object value) {
        return invoke(value);
    }

    default void accept(Object value) {
        invoke(value);
    }
}
