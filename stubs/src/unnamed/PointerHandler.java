// Stand-in for Compose UI's pointer input modifier elements (androidx.compose.ui.input.pointer): gives the view a PointerScope.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.renvirix.app.rakurakuime.R;

public final class PointerHandler implements Modifier {
    public final Object key;
    public final Object handler;

    /** handler: a PointerCallback, or a gesture block as PointerInputs describes. */
    public PointerHandler(Object key, Object handler) {
        this.key = key;
        this.handler = handler;
    }

    public PointerHandler(PointerCallback callback) {
        this(callback, callback);
    }

    @Override
    public void applyTo(View view, LinearLayout.LayoutParams params) {
        PointerScope scope = (PointerScope) view.getTag(R.id.cc_pointer);
        if (scope == null) {
            scope = new PointerScope();
            view.setTag(R.id.cc_pointer, scope);
            view.setOnTouchListener(scope);
        }
        scope.update(key, handler);
    }
}
