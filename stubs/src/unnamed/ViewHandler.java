// Stand-in for a view-posting handler.
package unnamed;

import android.view.View;

public class ViewHandler {
    public View view;
}
