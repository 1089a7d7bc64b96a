// Stand-in for kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class UnexpectedModeException extends kotlin.NoWhenBranchMatchedException {
}
