// Stand-in for Kotlin's (Any?) -> Any? (kotlin.jvm.functions.Function1).
package unnamed;

public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
