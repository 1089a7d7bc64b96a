// Stand-in for a saveable-state value mapper.
package unnamed;

public interface Mapper {
}
