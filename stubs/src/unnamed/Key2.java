// Stand-in for compose-runtime's RecomposeScope.
package unnamed;

import androidx.compose.runtime.RecomposeScope;

public interface Key2 extends RecomposeScope {
}
