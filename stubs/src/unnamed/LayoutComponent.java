// Stand-in for Compose's lazy-layout item factory (its item-provider lambda).
package unnamed;

import java.util.function.Supplier;

public class LayoutComponent {
    public Supplier<Object> provider;
}
