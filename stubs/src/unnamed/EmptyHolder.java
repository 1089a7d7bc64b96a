// Stand-in for lifecycle's empty creation-extras holder object (CoroutineBuilder.creationExtrasHolder; nothing reads it).
package unnamed;

public final class EmptyHolder {
}
