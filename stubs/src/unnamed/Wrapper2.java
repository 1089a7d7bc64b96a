// Stand-in for Compose's DisposableEffectResult wrapping one object.
package unnamed;

public class Wrapper2 extends DisposalAction {
    public Wrapper2(int kind, Object value) {
        super(kind, value, null);
    }
}
