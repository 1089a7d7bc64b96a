// Stand-in for Compose UI's AwaitPointerEventScope (androidx.compose.ui.input.pointer): a view's touches as pointer events.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public final class PointerScope implements View.OnTouchListener, Continuation<Object> {
    /** Events not yet awaited, oldest first; the gesture block takes them in order. */
    private final ArrayDeque<PointerFrame> pending = new ArrayDeque<>();
    private final Set<Long> pressed = new HashSet<>();
    private Continuation<Object> waiting;
    private Object key;
    private Object handler;
    private boolean running;

    void update(Object key, Object handler) {
        if (running && !CommonUtils.areEqual(key, this.key)) {
            Continuation<Object> awaiting = waiting;
            finish();
            if (awaiting != null) {
                awaiting.resumeWith(ResultKt.createFailure(new CancellationException("pointer input restarted")));
            }
        }
        this.key = key;
        this.handler = handler;
    }

    /** The next event, at once if one is pending, else after the next touch (continuation: a Continuation, so Kotlin can pass its own). */
    public Object awaitPointerEvent(EventPass pass, Object continuation) {
        // The pass argument is ignored and each event is handed over once, where Compose delivers
        // the Initial, Main and Final passes in turn.
        PointerFrame frame = pending.poll();
        if (frame != null) {
            return frame;
        }
        waiting = (Continuation<Object>) continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PointerFrame frame = frameOf(event);
        if (handler instanceof PointerCallback) {
            ((PointerCallback) handler).onPointerEvent(frame);
            return true;
        }
        pending.add(frame);
        if (!running) {
            running = true;
            if (((Function2) handler).invoke(this, this) != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                finish();
            }
        } else if (waiting != null) {
            Continuation<Object> awaiting = waiting;
            waiting = null;
            awaiting.resumeWith(pending.poll());
        }
        return true;
    }

    private PointerFrame frameOf(MotionEvent event) {
        int action = event.getActionMasked();
        List<PointerChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                    && !(action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
            // Historical samples of a batched MotionEvent are dropped, unlike Compose, which keeps
            // them on each change.
            changes.add(new PointerChange(id, event.getX(i), event.getY(i), down, pressed.contains(id)));
        }
        pressed.clear();
        for (PointerChange change : changes) {
            if (change.pressed) {
                pressed.add(change.id);
            }
        }
        return new PointerFrame(changes);
    }

    private void finish() {
        running = false;
        waiting = null;
        pending.clear();
    }

    @Override
    public CoroutineContext getContext() {
        // This context holds no Job, unlike Compose, whose block runs in a launched job.
        return Dispatchers.getMain();
    }

    /** The gesture block returned; the next touch starts it again. Its failures surface, cancellation aside. */
    @Override
    public void resumeWith(Object result) {
        finish();
        try {
            ResultKt.throwOnFailure(result);
        } catch (CancellationException e) {
            // cancelled by a new key
        }
    }
}
