// Stand-in for SystemBarStyle.auto's default dark-mode check ((Resources) -> Boolean in androidx.activity).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class DarkModeDetector {
    public final int kind;

    public DarkModeDetector(int kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
