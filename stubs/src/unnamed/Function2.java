// Stand-in for Kotlin's (Any?, Any?) -> Any? (kotlin.jvm.functions.Function2), the composable body type.
package unnamed;

public interface Function2 extends TwoArgFunction {
}
