// Stand-in for a recorded snapshot read (value and scope).
package unnamed;

import androidx.compose.runtime.RecomposeScope;

public class Observation {
    public final Object value;
    public final RecomposeScope scope;

    public Observation(Object value, RecomposeScope scope) {
        this.value = value;
        this.scope = scope;
    }
}
