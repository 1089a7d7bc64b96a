// Stand-in for a recorded snapshot read (value and scope).
package unnamed;

public class Observation {
    public final Object value;
    public final Key2 scope;

    public Observation(Object value, Key2 scope) {
        this.value = value;
        this.scope = scope;
    }
}
