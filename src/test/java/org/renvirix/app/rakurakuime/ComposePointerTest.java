/*
 * Feeds raw MotionEvents to a plain View on which pointerInput installed a Gesture block, and logs
 * what the block sees. Gesture is both the block and its own continuation. invoke makes a fresh
 * Gesture for each run, holding the scope and the completion. step handles results in a loop until
 * the scope suspends, and resumeWith continues step when the next event arrives, resuming the
 * outer completion once step returns a value. The second test checks that applying the same key
 * again keeps the running gesture, while a new key cancels it.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EmptyModifier;
import unnamed.EventPass;
import unnamed.PointerChange;
import unnamed.PointerFrame;
import unnamed.PointerGestures;
import unnamed.PointerInputs;
import unnamed.PointerScope;

/** A view's touches reach a gesture block as pointer events; the block runs again for the next gesture. */
@RunWith(RobolectricTestRunner.class)
public class ComposePointerTest {
    private final List<String> log = new ArrayList<>();
    private final View view = new View(RuntimeEnvironment.getApplication());

    /** One gesture, as DragGestureCoroutine shapes it: a first down, then events until release; 8 px up is a swipe. */
    private final class Gesture implements Function2<Object, Object, Object>, Continuation<Object> {
        private PointerScope scope;
        private Continuation<Object> done;
        private float downY;
        private boolean swiped;

        @Override
        public Object invoke(Object scope, Object completion) {
            // A fresh instance for each run, so downY and swiped start clear for every gesture.
            Gesture gesture = new Gesture();
            gesture.scope = (PointerScope) scope;
            gesture.done = (Continuation<Object>) completion;
            // awaitFirstDown either returns the down change at once or returns
            // COROUTINE_SUSPENDED, and step handles both.
            return gesture.step(PointerGestures.awaitFirstDown(gesture.scope, gesture, 3));
        }

        private Object step(Object result) {
            while (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // The first down arrives as a single PointerChange and later events as a
                // PointerFrame, of which only the first change is read.
                PointerChange change = result instanceof PointerChange ? (PointerChange) result : ((PointerFrame) result).changes.get(0);
                // position packs x as float bits in the high 32 bits and y in the low 32, and the
                // int cast keeps the low half. A down at (10, 100) logs "10.0,100.0".
                float y = Float.intBitsToFloat((int) change.position);
                if (result instanceof PointerChange) {
                    downY = y;
                    log.add("down " + Float.intBitsToFloat((int) (change.position >> 32)) + "," + y);
                } else if (!swiped && downY - y > 8) {
                    swiped = true;
                    log.add("swipe");
                } else if (change.previousPressed && !change.pressed) {
                    log.add(swiped ? "up" : "tap");
                    return Unit.INSTANCE;
                }
                result = scope.awaitPointerEvent(EventPass.Main, this);
            }
            return result;
        }

        @Override
        public void resumeWith(Object result) {
            // A failure, such as a cancellation, is passed straight to the completion without
            // stepping.
            Object next = result instanceof Result.Failure ? result : step(result);
            if (next != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                done.resumeWith(next);
            }
        }

        @Override
        public CoroutineContext getContext() {
            // Runs in the completion's context, so cancelling the outer job also reaches this
            // wait.
            return done.getContext();
        }
    }

    private void use(Object key) {
        PointerInputs.pointerInput(EmptyModifier.INSTANCE, key, new Gesture()).applyTo(view, new LinearLayout.LayoutParams(0, 0));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void swipeThenTap() {
        use("key");
        touch(MotionEvent.ACTION_DOWN, 10, 100);
        touch(MotionEvent.ACTION_MOVE, 10, 95);
        touch(MotionEvent.ACTION_MOVE, 10, 80);
        touch(MotionEvent.ACTION_UP, 10, 80);
        touch(MotionEvent.ACTION_DOWN, 20, 50);
        touch(MotionEvent.ACTION_UP, 20, 50);
        assertEquals("[down 10.0,100.0, swipe, up, down 20.0,50.0, tap]", log.toString());
    }

    @Test
    public void newKeyCancelsRunningGesture() {
        use("first");
        touch(MotionEvent.ACTION_DOWN, 10, 100);
        use("first");
        // With the same key, the running gesture survives and logs "tap" on this release.
        touch(MotionEvent.ACTION_UP, 10, 100);
        touch(MotionEvent.ACTION_DOWN, 10, 100);
        use("second");
        // The "first" block was cancelled when "second" was applied, so this release logs nothing.
        touch(MotionEvent.ACTION_UP, 10, 100);
        assertEquals("[down 10.0,100.0, tap, down 10.0,100.0]", log.toString());
    }
}
