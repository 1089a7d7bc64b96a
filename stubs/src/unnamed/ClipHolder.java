// Stand-in for Compose's ClipEntry.
package unnamed;

import android.content.ClipData;

public class ClipHolder {
    public final ClipData clipData;

    public ClipHolder(ClipData clipData) {
        this.clipData = clipData;
    }
}
