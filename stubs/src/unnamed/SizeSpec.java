// Stand-in for a Material3 size default held by CoroutineBuilder (androidx.compose.material3); no job reads it.
package unnamed;

public final class SizeSpec {
    public final int kind;

    public SizeSpec(int kind) {
        this.kind = kind;
    }
}
