// Stand-in for Kotlin's () -> Unit (kotlin.jvm.functions.Function0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SimpleAction extends Function0<Object> {
}
