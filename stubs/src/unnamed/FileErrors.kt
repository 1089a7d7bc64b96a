// Stand-in for DataStore's missing-directory error.
package unnamed

import java.io.IOException

object FileErrors {
    fun missingFile(parent: String?, cause: Exception): Throwable =
        IOException("Directory $parent does not exist", cause)
}
