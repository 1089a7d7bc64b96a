// Stand-in for Compose's semantics modifier element (no properties of its own here).
package unnamed;

public class SemanticsDefaults implements Modifier {
}
