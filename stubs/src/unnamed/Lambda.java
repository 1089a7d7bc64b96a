// Stand-in for a semantics click action over an emitter and a writer.
package unnamed;

public class Lambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public Lambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
