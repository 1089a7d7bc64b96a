// Stand-in for kotlinx.coroutines.JobImpl (Job()).
package unnamed;

import java.util.concurrent.CancellationException;

public class JobImpl extends kotlinx.coroutines.JobImpl {
    public JobImpl(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    public void cancel() {
        cancel((CancellationException) null);
    }
}
