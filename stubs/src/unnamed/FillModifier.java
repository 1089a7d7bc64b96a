// Stand-in for Compose's layout modifiers (androidx.compose.foundation.layout: fill, size, padding, background, clickable, verticalScroll).
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function0;

import org.renvirix.app.rakurakuime.R;

public class FillModifier implements Modifier {
    static final int FILL = 0;
    static final int SIZE = 1;
    static final int HEIGHT_IN = 2;
    static final int PADDING = 3;
    static final int BACKGROUND = 4;
    static final int CLICK = 5;
    static final int WEIGHT = 6;
    static final int CHAIN = 7;
    static final int SCROLL = 8;
    public final int kind;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final Object first;
    public final Object second;

    FillModifier(int kind, float a, float b, float c, float d, Object first, Object second) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.first = first;
        this.second = second;
    }

    static Modifier of(int kind, ModifierChain outer, float a, float b, float c, float d, Object value) {
        return chain(outer, new FillModifier(kind, a, b, c, d, value, null));
    }

    static Modifier chain(ModifierChain first, ModifierChain second) {
        if (first == null || first == EmptyModifier.INSTANCE) {
            first = EmptyModifier.INSTANCE;
            if (second instanceof Modifier) {
                return (Modifier) second;
            }
        }
        if ((second == null || second == EmptyModifier.INSTANCE) && first instanceof Modifier) {
            return (Modifier) first;
        }
        return new FillModifier(CHAIN, 0, 0, 0, 0, first, second == null ? EmptyModifier.INSTANCE : second);
    }

    static int px(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public void applyTo(View view, LinearLayout.LayoutParams params) {
        switch (kind) {
            case FILL:
                if (a > 0) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (b > 0) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                return;
            case SIZE:
                if (!Float.isNaN(a)) {
                    params.width = px(view, a);
                }
                if (!Float.isNaN(b)) {
                    params.height = px(view, b);
                }
                return;
            case HEIGHT_IN:
                view.setMinimumHeight(px(view, a));
                ((NodeFactory.Layout) view).maxHeight = Float.isNaN(b) ? Integer.MAX_VALUE : px(view, b);
                return;
            case PADDING:
                view.setPadding(view.getPaddingLeft() + px(view, a), view.getPaddingTop() + px(view, b),
                        view.getPaddingRight() + px(view, c), view.getPaddingBottom() + px(view, d));
                return;
            case BACKGROUND:
                view.setBackgroundColor(Colors.toArgb((Long) first));
                return;
            case CLICK:
                view.setOnClickListener(v -> ((Function0) first).invoke());
                return;
            case SCROLL:
                // The node's children go into a column inside a ScrollView that fills the node.
                if (!(view.getTag(R.id.cc_node) instanceof ViewGroup)) {
                    LinearLayout content = (LinearLayout) NodeFactory.of(NodeFactory.LAYOUT).invoke();
                    ScrollView scroll = new ScrollView(view.getContext());
                    scroll.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((ViewGroup) view).addView(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    view.setTag(R.id.cc_node, content);
                }
                ((ScrollPosition) first).view = (ScrollView) ((View) view.getTag(R.id.cc_node)).getParent();
                return;
            case WEIGHT:
                params.weight = a;
                return;
            default:
                ((ModifierChain) first).applyTo(view, params);
                ((ModifierChain) second).applyTo(view, params);
        }
    }
}
