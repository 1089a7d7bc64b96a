// Stand-in for kotlinx's flow NO_VALUE marker (internal to kotlinx, so Kotlin code reads it here).
package unnamed;

public final class SuspendMarker {
    public static final Object NO_VALUE = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;
}
