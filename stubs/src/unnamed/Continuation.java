// Stand-in for kotlin.coroutines.Continuation, with the resume(value) extension as a method.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
