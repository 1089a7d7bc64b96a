// Stand-in for Compose's text-classifier cache guarded by a mutex.
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex

class TextClassifierHolder {
    val mutex = Mutex()
    var classifier: TextClassifier? = null
}
