// Stand-in for a semantics click emitter.
package unnamed;

public interface Emitter {
}
