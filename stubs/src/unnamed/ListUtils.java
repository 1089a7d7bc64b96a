// Stand-in for Kotlin's list functions (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ListUtils {
    protected ListUtils() {
    }

    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List single(Object item) {
        return CollectionsKt.listOf(item);
    }

    // Rows of at most eight, as the emoji grid lays them out.
    public static ArrayList chunked(List items) {
        return new ArrayList(CollectionsKt.chunked(items, 8));
    }

    public static List take(int count, List items) {
        return CollectionsKt.take(items, count);
    }

    public static List drop(int count, List items) {
        return CollectionsKt.drop(items, count);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
