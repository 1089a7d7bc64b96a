// Stand-in for a view observer that runs a callback.
package unnamed;

import android.view.View;

public class Observer {
    public final View view;
    public final Callback callback;

    public Observer(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
    }
}
