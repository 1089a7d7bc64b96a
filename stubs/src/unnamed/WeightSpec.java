// Stand-in for Compose's FontWeight (in a SpanStyle).
package unnamed;

public class WeightSpec {
    public int weight;
}
