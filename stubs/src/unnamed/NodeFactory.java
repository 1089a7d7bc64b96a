// Stand-in for Compose UI's ComposeUiNode.Constructor (androidx.compose.ui.node): makes the Android view behind a node.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.renvirix.app.rakurakuime.R;

/**
 * Unlike Compose, whose Constructor builds a LayoutNode, each kind here yields a plain Android
 * view, built with the shared static context.
 */
public final class NodeFactory implements Function0<View> {
    public static final int LAYOUT = 0;
    public static final int TEXT = 1;
    public static final int BUTTON = 2;
    public static final int SWITCH = 3;
    public static final int RADIO = 4;
    public static final int SLIDER = 5;
    public static final int PROGRESS = 6;
    public static final int DIVIDER = 7;
    public static final int SPACER = 8;
    public static final int DIALOG = 9;
    public static final int TEXT_FIELD = 10;
    public static final int BOX = 11;
    private static final NodeFactory[] ALL = new NodeFactory[12];
    /** The context of the views made; the applier sets it before each batch of changes. */
    static Context context;
    public final int kind;

    private NodeFactory(int kind) {
        this.kind = kind;
    }

    public static NodeFactory of(int kind) {
        // One shared factory is made per kind on first request, and a kind outside 0 to 11 throws.
        NodeFactory factory = ALL[kind];
        if (factory == null) {
            factory = new NodeFactory(kind);
            ALL[kind] = factory;
        }
        return factory;
    }

    @Override
    public View invoke() {
        Context c = context;
        switch (kind) {
            case TEXT:
                return new TextView(c);
            case BUTTON:
                Button button = new Button(c);
                // Child nodes of a button are kept here; their texts make its label.
                button.setTag(R.id.cc_node, new ArrayList<View>());
                return button;
            case SWITCH:
                Switch toggle = new Switch(c);
                // User changes go through NodeSetter.report to the callback tagged on the view,
                // not through Compose state.
                toggle.setOnCheckedChangeListener((view, checked) -> NodeSetter.report(view, checked));
                return toggle;
            case RADIO:
                return new RadioButton(c);
            case SLIDER:
                SeekBar slider = new SeekBar(c);
                slider.setMax(Sliders.STEPS);
                slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        NodeSetter.report(bar, progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                    }
                });
                return slider;
            case PROGRESS:
                return new ProgressBar(c);
            case DIVIDER:
                return new View(c);
            case SPACER:
                return new Space(c);
            case DIALOG:
                return dialogNode(c);
            case TEXT_FIELD:
                EditText field = new EditText(c);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        NodeSetter.report(field, s.toString());
                    }
                });
                return field;
            case BOX:
                return new FrameLayout(c);
            default:
                LinearLayout layout = new Layout(c);
                layout.setOrientation(LinearLayout.VERTICAL);
                return layout;
        }
    }

    /**
     * A column or row measured as Compose measures its node: filling (MATCH_PARENT) takes the whole
     * size that the parent offers, also where that parent wraps its content, and heightIn's maximum
     * bounds the height.
     */
    static final class Layout extends LinearLayout {
        int maxHeight = Integer.MAX_VALUE;

        Layout(Context context) {
            super(context);
        }

        private static int fill(int spec, int size) {
            return size == ViewGroup.LayoutParams.MATCH_PARENT && MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                    ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int mode = MeasureSpec.getMode(heightSpec);
            // For example, a maxHeight of 300 turns an UNSPECIFIED spec or an AT_MOST 800 spec
            // into AT_MOST 300, and an EXACTLY 800 spec into EXACTLY 300.
            if (maxHeight < Integer.MAX_VALUE && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeight)) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
            }
            super.onMeasure(fill(widthSpec, getLayoutParams().width), fill(heightSpec, getLayoutParams().height));
        }
    }

    /**
     * A dialog's node is a hidden view in the tree; its children go into the dialog's content, and the
     * dialog shows while that view is attached.
     */
    private static View dialogNode(Context c) {
        Dialog dialog = new Dialog(c);
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = FillModifier.px(content, 24);
        content.setPadding(pad, pad, pad, pad);
        content.setTag(R.id.cc_node, dialog);
        dialog.setContentView(content);
        View node = new View(c);
        // GONE keeps this placeholder from taking any space in its parent's layout.
        node.setVisibility(View.GONE);
        node.setTag(R.id.cc_node, content);
        node.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                dialog.show();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                dialog.dismiss();
            }
        });
        return node;
    }
}
