// Stand-in for Compose's FontFamily (the requested family).
package unnamed;

public interface FontSpec {
}
