/*
 * Hook receiving an Android View and a float matrix array to transform.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixTransformer {
    void transformMatrix(View view, float[] mat4);
}
