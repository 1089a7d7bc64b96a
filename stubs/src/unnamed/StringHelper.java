// Stand-in for Kotlin's String.replace and String.startsWith (kotlin.text.StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelper {
    public static String replaceSchema(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
