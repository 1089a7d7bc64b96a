/*
 * Acts as a Compose DisposableEffect body. invoke adds this object as an observer of the owner's
 * lifecycle and returns itself as the effect's result, so that dispose later removes the same
 * observer. Between those two calls, each ON_RESUME event writes the result of
 * CoroutineBuilder.isOtherInputMethodEnabled into the shared state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * The status row's effect: while composed, re-checks on each resume whether the keyboard is
 * enabled, since the user enables it in the system settings and comes back.
 */
public final class ImeStatusObserver implements Function1, LifecycleEventObserver, DisposableEffectResult {
    public final LifecycleOwner owner;
    public final Context context;
    public final State imeEnabled;
    public final int kind;

    public ImeStatusObserver(LifecycleOwner owner, Context context, State imeEnabled, int kind) {
        this.owner = owner;
        this.context = context;
        this.imeEnabled = imeEnabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        // Returning this pairs the registration with dispose, which removes the very instance that
        // was added here.
        this.owner.getLifecycle().addObserver(this);
        return this;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other lifecycle events are ignored. The state holder must really be a MutableState,
        // because it is cast before the write.
        if (event == Lifecycle.Event.ON_RESUME) {
            ((MutableState) this.imeEnabled).setValue(CoroutineBuilder.isOtherInputMethodEnabled(this.context));
        }
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this);
    }
}
