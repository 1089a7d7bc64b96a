// Stand-in for a view-posting handler.
package unnamed;

import android.view.View;

public class Handler2 {
    public View view;
}
