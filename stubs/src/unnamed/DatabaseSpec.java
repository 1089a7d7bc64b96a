// Stand-in for a library's registered database spec (the type ImeDatabaseSpecs holds).
package unnamed;

public interface DatabaseSpec {
}
