// Stand-in for the owner an ElementKey is keyed on.
package unnamed;

public interface ProcessorFactory {
}
