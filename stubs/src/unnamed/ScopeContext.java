// Stand-in for kotlinx.coroutines.JobImpl (Job()), the job CoroutineScope(context) adds; see JobImpl.
package unnamed;

public final class ScopeContext extends JobImpl {
    public ScopeContext(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
