/*
 * Two constants, Reimported and AlreadyCurrent, usable as a status value.
 */
package unnamed;

public enum ImportStatus {
    Reimported,
    AlreadyCurrent
}
