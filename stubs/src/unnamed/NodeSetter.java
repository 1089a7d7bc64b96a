// Stand-in for Compose UI's ComposeUiNode setters (androidx.compose.ui.node): each kind sets one property of a node's view.
package unnamed;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.renvirix.app.rakurakuime.R;

public final class NodeSetter implements Function2<View, Object, Unit> {
    public static final int POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int TEXT = 4;
    public static final int COLOR = 5;
    public static final int TEXT_SIZE = 6;
    public static final int ON_CLICK = 7;
    public static final int CALLBACK = 8;
    public static final int ENABLED = 9;
    public static final int CHECKED = 10;
    public static final int PROGRESS = 11;
    public static final int HINT = 12;
    public static final int ON_DISMISS = 13;
    private static final NodeSetter[] ALL = new NodeSetter[14];
    /** True while a setter changes a widget, so its listener does not report the change as the user's. */
    private static boolean syncing;
    public final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    public static NodeSetter of(int kind) {
        NodeSetter setter = ALL[kind];
        if (setter == null) {
            setter = new NodeSetter(kind);
            ALL[kind] = setter;
        }
        return setter;
    }

    /** A user's change of a widget, handed to the callback the node holds. */
    static void report(View view, Object value) {
        Object callback = view.getTag(R.id.cc_node);
        if (!syncing && callback instanceof Function1) {
            ((Function1) callback).invoke(value);
        }
    }

    /** A button shows the texts of its child nodes. */
    static void relabel(TextView button) {
        StringBuilder label = new StringBuilder();
        for (Object child : (List) button.getTag(R.id.cc_node)) {
            if (child instanceof TextView) {
                label.append(((TextView) child).getText());
            }
        }
        button.setText(label);
    }

    /** A weight shares out the parent's length along its orientation. */
    static void fitWeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.getParent() instanceof LinearLayout && params instanceof LinearLayout.LayoutParams
                && ((LinearLayout.LayoutParams) params).weight > 0) {
            if (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                params.width = 0;
            } else {
                params.height = 0;
            }
        }
    }

    @Override
    public Unit invoke(View view, Object value) {
        syncing = true;
        try {
            set(view, value);
        } finally {
            syncing = false;
        }
        return Unit.INSTANCE;
    }

    private void set(View view, Object value) {
        switch (kind) {
            case POLICY:
                ColumnPolicy policy = (ColumnPolicy) value;
                ((LinearLayout) view).setOrientation(policy instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                ((LinearLayout) view).setGravity(policy.gravity);
                return;
            case MODIFIER:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setPadding(0, 0, 0, 0);
                ((ModifierChain) value).applyTo(view, params);
                // In a box, or as the root of its ComposeView, a node takes the frame's own params, as addView gives it.
                view.setLayoutParams(view.getParent() instanceof FrameLayout ? new FrameLayout.LayoutParams(params) : params);
                fitWeight(view);
                return;
            case TEXT:
                // An edited field keeps its text and cursor when composed back with that same text.
                if (view instanceof EditText && value.equals(((EditText) view).getText().toString())) {
                    return;
                }
                ((TextView) view).setText((CharSequence) value);
                if (view instanceof EditText) {
                    ((EditText) view).setSelection(((String) value).length());
                }
                if (view.getTag(R.id.cc_node) instanceof TextView) {
                    relabel((TextView) view.getTag(R.id.cc_node));
                }
                return;
            case COLOR:
                ((TextView) view).setTextColor((Integer) value);
                return;
            case TEXT_SIZE:
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) value);
                return;
            case ON_CLICK:
                view.setOnClickListener(value == null ? null : v -> ((Function0) value).invoke());
                return;
            case CALLBACK:
                view.setTag(R.id.cc_node, value);
                return;
            case ENABLED:
                view.setEnabled((Boolean) value);
                return;
            case CHECKED:
                ((CompoundButton) view).setChecked((Boolean) value);
                return;
            case PROGRESS:
                ((SeekBar) view).setProgress((Integer) value);
                return;
            case HINT:
                ((TextView) view).setHint((CharSequence) value);
                return;
            case ON_DISMISS:
                Dialog dialog = (Dialog) ((View) view.getTag(R.id.cc_node)).getTag(R.id.cc_node);
                dialog.setOnCancelListener(d -> ((Function0) value).invoke());
                return;
            default:
                // Locals and key hashes serve Compose's own layout and saved state, which views do without.
        }
    }
}
