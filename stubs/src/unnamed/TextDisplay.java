// Stand-in for Material3's Text and TextField (androidx.compose.material3): a TextView and an EditText.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextDisplay {
    /**
     * Bits of defaults mark arguments left at their defaults: 2 the modifier, 4 the colour (then the
     * palette's onSurface), 1 << 17 the style (then bodyLarge). The other arguments are not drawn.
     */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        ComposeHelper.startNode(composer, NodeFactory.TEXT, (defaults & 2) != 0 ? null : modifier);
        ComposeHelper.set(composer, NodeSetter.TEXT, text);
        TextStyleSpec textStyle = (defaults & 1 << 17) != 0 || style == null ? ComposeHelper.typography(composer).bodyLarge : style;
        ComposeHelper.set(composer, NodeSetter.TEXT_SIZE, textStyle.fontSize);
        // Unlike Material3, which falls back to the style's colour and then LocalContentColor, an
        // unset colour here is always onSurface.
        long textColor = (defaults & 4) != 0 || color == Colors.UNSPECIFIED
                ? ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface : color;
        ComposeHelper.set(composer, NodeSetter.COLOR, Colors.toArgb(textColor));
        ComposeHelper.endNode(composer);
    }

    /** An EditText showing value, with label as its hint; each edit hands the new text to onValueChange. */
    public static void textField(String value, Function1 onValueChange, String label, ModifierChain modifier, Composer composer) {
        ComposeHelper.startNode(composer, NodeFactory.TEXT_FIELD, modifier);
        ComposeHelper.set(composer, NodeSetter.CALLBACK, onValueChange);
        ComposeHelper.set(composer, NodeSetter.HINT, label);
        ComposeHelper.set(composer, NodeSetter.TEXT, value);
        ComposeHelper.endNode(composer);
    }
}
