// Stand-in for a result holder of a background operation.
package unnamed;

public interface ResultSlot {
}
