// Stand-in for kotlinx.coroutines.flow.Flow.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface StateStream<T> extends Flow<T> {
}
