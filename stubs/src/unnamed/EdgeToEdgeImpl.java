// Stand-in for androidx.activity's edge-to-edge implementation below API 28: bar colours and system UI flags.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
        layOutBehindBars(window, view, !statusBarDark, !navigationBarDark);
    }

    // Light bars get dark icons.
    public void layOutBehindBars(Window window, View view, boolean lightStatusBar, boolean lightNavigationBar) {
        // Raw system UI flags, where the real implementation uses
        // WindowCompat.setDecorFitsSystemWindows and WindowInsetsControllerCompat for bar
        // appearance.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (lightNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
    }

    public void adjustWindow(Window window) {
    }
}
