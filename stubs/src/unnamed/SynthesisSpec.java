// Stand-in for Compose's FontSynthesis.
package unnamed;

public class SynthesisSpec {
    public int value;
}
