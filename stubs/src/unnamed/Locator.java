// Stand-in for Compose's FontWeight.
package unnamed;

public final class Locator implements Comparable<Locator> {
    public static final Locator lowerBound = new Locator(400);
    public static final Locator upperBound = new Locator(500);

    public final int value;

    /**
     * Unlike FontWeight, this accepts weights outside 1 to 1000.
     */
    public Locator(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Locator other) {
        return Integer.compare(value, other.value);
    }
}
