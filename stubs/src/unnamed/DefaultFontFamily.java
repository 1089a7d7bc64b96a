// Stand-in for Compose's DefaultFontFamily.
package unnamed;

public interface DefaultFontFamily extends FontSpec {
}
