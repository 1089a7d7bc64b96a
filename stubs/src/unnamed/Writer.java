// Stand-in for a semantics click writer.
package unnamed;

public interface Writer {
}
