// Stand-in for Compose's SpanStyle.
package unnamed;

/**
 * Mutable public fields, unlike Compose's read-only SpanStyle properties.
 */
public class TextSpanStyle {
    public ForegroundStyle foreground;
    public long fontSize;
    public WeightSpec fontWeight;
    public StyleSpec fontStyle;
    public SynthesisSpec fontSynthesis;
    public String fontFeatureSettings;
    public long letterSpacing;
    public BaselineShiftSpec baselineShift;
    public GeometricTransform geometricTransform;
    public long background;
    public DecorationSpec textDecoration;
    public ShadowSpec shadow;
}
