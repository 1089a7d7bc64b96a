// Stand-in for Compose's MutationInterruptedException.
package unnamed

import java.util.concurrent.CancellationException

class MutationInterrupted(message: String) : CancellationException(message)
