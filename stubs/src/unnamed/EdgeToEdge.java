// Stand-in for androidx.activity's EdgeToEdge: default navigation-bar scrims and the cached per-API implementation.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdge {
    // Translucent enough to show content, opaque enough to keep the bar's buttons readable.
    public static final int defaultLightScrim = Color.argb(0xe0, 0xff, 0xff, 0xff);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x18, 0x18, 0x18);
    public static EdgeToEdgeImpl impl;
}
