// Stand-in for a Compose value passed by identity: the remember sentinel (Composer.Empty) or a row arrangement.
package unnamed;

public interface Token {
}
