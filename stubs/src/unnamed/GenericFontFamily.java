// Stand-in for Compose's GenericFontFamily.
package unnamed;

public interface GenericFontFamily extends FontSpec {
}
