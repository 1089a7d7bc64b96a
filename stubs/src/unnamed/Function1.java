// Stand-in for Kotlin's (Any?) -> Any? (kotlin.jvm.functions.Function1).
package unnamed;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
