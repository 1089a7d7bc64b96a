/*
 * Sets up edge-to-edge system bars for the activity window, then installs a Compose UI as its
 * content. onCreate builds status and navigation bar styles, picks or reuses an edge-to-edge
 * implementation for the running API level, and attaches a hidden helper view to the decor view at
 * most once. It applies the styles and adjusts the window before calling the superclass. It then
 * either reuses a ComposeView already in the content frame or creates one, registering the
 * activity as lifecycle, view-model-store and saved-state owner on the decor view where none is
 * set.
 */
package org.renvirix.app.rakurakuime;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeView;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeEffectView;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImplApi28;
import unnamed.EdgeToEdgeImplApi29;
import unnamed.EdgeToEdgeImplApi30;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.EdgeToEdgeUpdate;
import unnamed.MainContent;
import unnamed.MainDependencies;
import unnamed.SystemBarStyle;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

public final class MainActivity extends ComponentActivity {
    public static final int x = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The status bar style passes 0 for both colours, while the navigation bar style takes the
        // shared default light and dark scrims; both use the same kind of dark-mode detector.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new DarkModeDetector(22));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(
            EdgeToEdge.defaultLightScrim,
            EdgeToEdge.defaultDarkScrim,
            new DarkModeDetector(22));
        View decorView = this.getWindow().getDecorView();

        // The edge-to-edge implementation is chosen once per API level and cached.
        EdgeToEdgeImpl impl = EdgeToEdge.impl;
        // Branches are tested from the highest API level down, so the first match wins: SDK 33
        // fails the 35 check, passes the 30 check and gets the Api30 variant, and anything below
        // 28 gets the base implementation.
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeImplApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeImplApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeImplApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeImplApi28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdge.impl = impl;
        }
        // The update bundles the chosen implementation, both styles, this activity and the decor
        // view; it runs once below and is also handed to the helper view.
        EdgeToEdgeUpdate update = new EdgeToEdgeUpdate(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);

        // A hidden view reapplies the bar styles; it is added only if none is attached yet.
        ViewGroup decorGroup = (ViewGroup) decorView;
        // The scan stops at the first child tagged with an EdgeToEdgeImpl, the tag set on the
        // helper below, so a decor view that already holds a helper never gets a second one.
        int index = 0;
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View effectView = new EdgeToEdgeEffectView(update, context);
                effectView.setTag(impl);
                // GONE plus setWillNotDraw keeps the helper from taking layout space or drawing
                // anything.
                effectView.setVisibility(View.GONE);
                effectView.setWillNotDraw(true);
                decorGroup.addView(effectView);
                break;
            }
            View child = decorGroup.getChildAt(index);
            // The loop bound keeps index in range, so a null child is unexpected and is reported
            // as an index error.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index++;
        }
        // The styles are applied now, before the implementation adjusts the window and before
        // super.onCreate runs.
        update.run();
        Window window = this.getWindow();
        impl.adjustWindow(window);

        super.onCreate(savedInstanceState);
        MainDependencies dependencies = new MainDependencies(this);
        MainContent content = new MainContent(dependencies, this);
        ComposableLambda lambda = new ComposableLambda(content, true, 216838015);
        ViewGroup.LayoutParams layoutParams = ComposeDefaults.contentLayoutParams;
        // getChildAt(0) yields null when the content frame is empty, which leads to the creation
        // branch.
        View firstChild = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        // An existing ComposeView only has its content replaced; owners and layout params are left
        // as they are.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(lambda);
        } else {
            var composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(lambda);
            View v = this.getWindow().getDecorView();
            // Each owner tag is written only when the lookup finds none, so owners already present
            // on the decor view are kept.
            if (ViewTreeLifecycleOwner.get(v) == null) {
                v.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(v) == null) {
                v.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(v) == null) {
                v.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(composeView, layoutParams);
        }
    }
}
