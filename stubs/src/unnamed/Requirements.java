// Stand-in for kotlin.collections.EmptyList (emptyList()) as Room's empty type-converter list; see EmptyList.
package unnamed;

public final class Requirements extends EmptyList {
    public static final Requirements EMPTY = new Requirements();
}
