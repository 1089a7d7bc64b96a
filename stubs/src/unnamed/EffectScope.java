// Stand-in for Compose's DisposableEffectScope, only a cast target here.
package unnamed;

public interface EffectScope {
}
