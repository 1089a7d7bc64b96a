// Stand-in for Kotlin's (Any?, Any?, Any?) -> Any? (kotlin.jvm.functions.Function3).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
