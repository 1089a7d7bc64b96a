// Stand-in for a saveable-state registry with its pending references.
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Reader {
    public final Mapper mapper;
    public final Map map;
    public final Lookup lookup;
    public final Set<Object> pending = new HashSet<>();

    public Reader(Mapper mapper, Map map, Lookup lookup) {
        this.mapper = mapper;
        this.map = map;
        this.lookup = lookup;
    }
}
