// Stand-in for Room's FtsTableInfo.parseOptions (androidx.room.util) and the Kotlin list builders the
// open delegate calls beside it (kotlin.collections).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ComposeEffectFactory {
    // The options of a CREATE VIRTUAL TABLE ... USING FTS4(...) statement are the arguments that
    // hold '=' (content=, tokenize=, ...); column definitions hold none.
    public static Set parseColumns(String createSql) {
        Set options = new LinkedHashSet();
        int open = createSql.indexOf('(');
        int close = createSql.lastIndexOf(')');
        if (open < 0 || close < open) {
            return options;
        }
        for (String argument : createSql.substring(open + 1, close).split(",")) {
            if (argument.indexOf('=') >= 0) {
                options.add(argument.trim());
            }
        }
        return options;
    }

    public static StringList newList() {
        return new StringList();
    }

    public static List copyList(StringList list) {
        return new ArrayList(list);
    }

    public static List orderTerm(String term) {
        return Collections.singletonList(term);
    }
}
