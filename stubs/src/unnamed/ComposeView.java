// Stand-in for Compose UI's ComposeView (androidx.compose.ui.platform): the real runtime composes its content into plain views.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.renvirix.app.rakurakuime.R;

public class ComposeView extends FrameLayout {
    private static final Runnable SEND_APPLY = Snapshot.Companion::sendApplyNotifications;
    private static Handler handler;
    private static boolean observing;
    private CompositionContext parent;
    private Composition composition;
    /** The recomposer this view started, when no parent composition was given. */
    private Recomposer recomposer;

    public ComposeView(Context context) {
        super(context);
    }

    static Handler main() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    /** Composes content at once; state read in it recomposes it on the main looper when written. */
    public void setContent(ComposableLambda content) {
        // The composition is made even while the view is detached, whereas the real view waits
        // until it is attached to a window.
        if (composition == null) {
            if (parent == null) {
                // Without a parent it starts its own recomposer, whereas the real view looks up
                // the view tree's composition context or the window's shared recomposer.
                recomposer = startRecomposer();
            }
            composition = CompositionKt.Composition(new Tree(this), parent != null ? parent : recomposer);
        }
        composition.setContent((composer, changed) -> {
            // Only the context and lifecycle owner are provided here; the real view also provides
            // the configuration, the view, the saved-state registry owner and more.
            provide(new ProvidedValue[] {LocalKeys.LOCAL_CONTEXT.provides(getContext()),
                    LifecycleLocals.LOCAL_LIFECYCLE_OWNER.provides(lifecycleOwner())}, content, composer);
            return Unit.INSTANCE;
        });
    }

    /** As Compose's default strategy: leaving the window ends the composition, and the recomposer this view started. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            recomposer = null;
        }
    }

    static void provide(ProvidedValue[] values, ComposableLambda content, androidx.compose.runtime.Composer composer) {
        CompositionLocalKt.CompositionLocalProvider(values, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    private Object lifecycleOwner() {
        Object owner = ViewTreeLifecycleOwner.find(this, R.id.view_tree_lifecycle_owner);
        if (owner != null) {
            return owner;
        }
        return getContext() instanceof LifecycleOwner ? getContext() : null;
    }

    /**
     * A recomposer running on the main looper, with frames sent by the main handler. Snapshot writes
     * anywhere post one sendApplyNotifications, which lets the recomposers see what changed.
     */
    private static Recomposer startRecomposer() {
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        // Frames are posted to the main handler at once and are not timed by Choreographer, as
        // they are in the real frame clock.
        clock[0] = new BroadcastFrameClock(() -> {
            main().post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        CoroutineContext context = Dispatchers.getMain().plus(clock[0]);
        Recomposer recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        if (!observing) {
            observing = true;
            Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!main().hasCallbacks(SEND_APPLY)) {
                    main().post(SEND_APPLY);
                }
                return Unit.INSTANCE;
            });
        }
        return recomposer;
    }

    /** Keeps the views in step with the nodes: a view's children are its child nodes. */
    static final class Tree extends AbstractApplier<View> {
        Tree(View root) {
            super(root);
        }

        /** Where a node's children go: a dialog's content, a view group, or else (a button) a list. */
        private static ViewGroup group(View node) {
            Object content = node.getTag(R.id.cc_node);
            if (content instanceof ViewGroup) {
                return (ViewGroup) content;
            }
            return node instanceof ViewGroup ? (ViewGroup) node : null;
        }

        private static List<View> children(View node) {
            return (List<View>) node.getTag(R.id.cc_node);
        }

        @Override
        public void onBeginChanges() {
            NodeFactory.context = getRoot().getContext();
        }

        @Override
        public void insertTopDown(int index, View node) {
        }

        @Override
        public void insertBottomUp(int index, View node) {
            View parent = getCurrent();
            ViewGroup group = group(parent);
            if (group != null) {
                group.addView(node, index);
                NodeSetter.fitWeight(node);
                return;
            }
            children(parent).add(index, node);
            node.setTag(R.id.cc_node, parent);
            NodeSetter.relabel((TextView) parent);
        }

        @Override
        public void remove(int index, int count) {
            View parent = getCurrent();
            ViewGroup group = group(parent);
            if (group != null) {
                group.removeViews(index, count);
                return;
            }
            remove(children(parent), index, count);
            NodeSetter.relabel((TextView) parent);
        }

        @Override
        public void move(int from, int to, int count) {
            View parent = getCurrent();
            ViewGroup group = group(parent);
            if (group == null) {
                move(children(parent), from, to, count);
                NodeSetter.relabel((TextView) parent);
                return;
            }
            List<View> moved = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                moved.add(group.getChildAt(from + i));
            }
            group.removeViews(from, count);
            int at = from > to ? to : to - count;
            for (int i = 0; i < count; i++) {
                group.addView(moved.get(i), at + i);
            }
        }

        @Override
        protected void onClear() {
            ((ViewGroup) getRoot()).removeAllViews();
        }
    }
}
