// Stand-in for the project's hidden decor child that restyles the system bars when the configuration (e.g. dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeEffectView extends View {
    public final EdgeToEdgeUpdate update;

    public EdgeToEdgeEffectView(EdgeToEdgeUpdate update, Context context) {
        super(context);
        this.update = update;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        update.run();
    }
}
