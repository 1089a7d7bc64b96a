// Stand-in for a data source of a background operation.
package unnamed;

public interface SourceHandle {
}
