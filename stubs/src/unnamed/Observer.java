// Stand-in for a view observer that runs a callback.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public class Observer {
    public final View view;
    public final Function0 callback;

    public Observer(View view, Function0 callback) {
        this.view = view;
        this.callback = callback;
    }
}
