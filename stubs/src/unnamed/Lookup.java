// Stand-in for a saveable-state lookup.
package unnamed;

public interface Lookup {
}
