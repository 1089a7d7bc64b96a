package unnamed;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The service's callbacks by kind: 17 hands back its current InputConnection, 1 hides the keyboard,
 * 0 is the key-press feedback (a short vibration; none when target is null, i.e. the setting is off).
 */
public final class ImeCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ImeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                // Returns the connection as it is at the moment of the call, null included.
                return ((InputMethodService) target).getCurrentInputConnection();
            case 1:
                ((InputMethodService) target).requestHideSelf(0);
                return Unit.INSTANCE;
            default:
                // A null target means vibration is off, so the press is silent; otherwise 20 ms at
                // the device's default amplitude.
                if (target != null) {
                    ((Context) target).getSystemService(Vibrator.class)
                            .vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                return Unit.INSTANCE;
        }
    }
}
