// Stand-in for androidx.lifecycle's MutableCreationExtras: extras that start as a copy of others.
package unnamed;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
