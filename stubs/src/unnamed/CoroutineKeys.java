// Stand-in for kotlinx.coroutines.Job.Key, plus Compose's Alignment.Start and Alignment.CenterVertically.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class CoroutineKeys {
    public static final CoroutineContext.Key<Job> JOB = Job.Key;
    public static final HorizontalAlignment START = HorizontalAlignment.START;
    public static final VerticalAlignment CENTER_VERTICALLY = VerticalAlignment.CENTER;
}
