// Stand-in for a snapshot read observer.
package unnamed;

public interface ReadObserver {
    void onRead(Object value);
}
