/*
 * A draw callback for a DrawScope that draws the existing content first, then one circle in the
 * stored brush over it. When filled is set, the circle is drawn directly. Otherwise, the x of the
 * packed center decides the case: if it is below threshold, the circle is drawn clipped inside the
 * canvas, inset by inset on every side; if not, it is drawn with CoroutineBuilder.lerp(threshold,
 * center) in the center slot, together with topLeft, size and style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RippleDrawOperation implements Function1 {
    public final boolean filled;
    public final Brush paint;
    public final long center;
    public final float threshold;
    public final float inset;
    public final long topLeft;
    public final long size;
    public final ColorFilter style;

    public RippleDrawOperation(
            boolean filled,
            SolidBrush paint,
            long center,
            float threshold,
            float inset,
            long topLeft,
            long size,
            ColorFilter style
    ) {
        this.filled = filled;
        this.paint = paint;
        this.center = center;
        this.threshold = threshold;
        this.inset = inset;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.drawContent();
        DrawContext drawContext = drawScope.drawContext;
        if (this.filled) {
            DrawUtils.drawCircle$default(
                    drawScope, this.paint, 0L, 0L, this.center, null, 246);
        } else {
            long center = this.center;
            // center packs two floats, with x stored as float bits in the high 32 bits, so a
            // center packed from (10f, 20f) yields 10f here.
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float f = this.threshold;
            if (centerX < f) {
                // The size is packed the same way, with the height in the low 32 bits. For a size
                // of 100×50 and an inset of 4, the clip becomes (4, 4, 96, 46).
                float width = Float.intBitsToFloat(
                        (int) (drawContext.getSize() >> 32)) - this.inset;
                float height = Float.intBitsToFloat(
                        (int) (drawContext.getSize() & 4294967295L)) - this.inset;
                Canvas canvas = drawContext.canvas;
                long l = canvas.getSize();
                // Saving before the clip and restoring in finally confines the clip to this circle
                // even if drawing throws. The restore call receives the size read beforehand.
                canvas.getCanvas().save();
                try {
                    ((Canvas) ((StateFlowRunner) canvas.transform).owner)
                            .getCanvas().clipRect(this.inset, this.inset, width, height, 0);
                    DrawUtils.drawCircle$default(
                            drawScope, this.paint, 0L, 0L, this.center, null, 246);
                } finally {
                    StringFormatter.restore(canvas, l);
                }
            } else {
                long l = CoroutineBuilder.lerp(f, center);
                DrawUtils.drawCircle$default(
                        drawScope, this.paint, this.topLeft, this.size, l, this.style, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
