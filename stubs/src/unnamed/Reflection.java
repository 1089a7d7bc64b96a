// Stand-in for kotlin.jvm.internal.Reflection: KClass lookup.
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class Reflection {
    public static ClassReference getOrCreateKotlinClass(Class<?> type) {
        return new ClassReference(type);
    }

    public static KClass kotlinClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
