package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The keys: one key with its gestures, and the bottom row. */
public final class KeyboardKeys {
    /** One gesture handle for all keys, so a press on any key first hides the popup a long press opened. */
    static final SuspendBlock HANDLE = new SuspendBlock();

    /**
     * A key of the given height. A tap runs onClick; a swipe up hands onSwipe the first alternate (or
     * the label); a long press shows the alternates, a pick of which goes to onSwipe, or, for a key
     * without alternates, runs onLongPress. Colours left null (or defaulted in defaults, bits 4 and 5)
     * come from the palette, drawn active while pressed. Slots 7, 10 and 13 are not used here.
     */
    public static void key(KeyDefinition key, boolean uppercase, Modifier modifier, float height, BoxedColor background,
            BoxedColor foreground, Object unused7, String description, boolean showHint, int unused10, Function0 onLongPress,
            Function1 onSwipe, Object unused13, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // Must be closed by the endReplaceGroup at the end; every branch below reaches it.
        composer.startReplaceGroup(0x6b6579);
        Object value = composer.rememberedValue();
        // Runs only on the first composition. The states and gesture coroutine are then reused, so
        // a press in progress survives recomposition.
        if (value == ComposerMarkers.EMPTY) {
            Context context = (Context) composer.consume(LocalKeys.LOCAL_CONTEXT);
            MutableState pressed = StateFactory.mutableStateOf(false);
            MutableState popup = StateFactory.mutableStateOf(false);
            MutableState longPress = StateFactory.mutableStateOf(null);
            MutableState swipe = StateFactory.mutableStateOf(null);
            MutableState tap = StateFactory.mutableStateOf(null);
            SettingsRepository target = new SettingsRepository(key.alternates);
            // The index order is what the rest of this method reads: 0 alternates holder, 1
            // pressed, 2 popup, 3 long press, 4 swipe, 5 tap, 6 gesture.
            value = new Object[] {target, pressed, popup, longPress, swipe, tap, new DragGestureCoroutine(HANDLE,
                    Nodes.createScope(composer), ViewConfiguration.get(context).getScaledTouchSlop(), pressed, target, popup, longPress,
                    swipe, tap, null)};
            composer.updateRememberedValue(value);
        }
        // The gesture coroutine is built once, so alternates and callbacks are written into the
        // remembered states on every composition. It then always uses the latest ones.
        Object[] parts = (Object[]) value;
        // Only one-character labels are uppercased, so "ABC" or "?123" stay as written;
        // Locale.ROOT avoids locale-specific case rules.
        String label = uppercase && key.label.length() == 1 ? key.label.toUpperCase(Locale.ROOT) : key.label;
        ((SettingsRepository) parts[0]).entries = key.alternates;
        ((MutableState) parts[3]).setValue(onLongPress);
        ((MutableState) parts[4]).setValue(onSwipe == null ? null
                : new StateCallback(onSwipe, key.alternates.isEmpty() ? label : key.alternates.get(0), 0));
        ((MutableState) parts[5]).setValue(onClick);
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        // Reading pressed here recomposes the key when a press starts or ends.
        boolean active = (Boolean) ((MutableState) parts[1]).getValue();
        // Mask 16 ignores a given background and 32 a given foreground. bottomKey's 8178 sets
        // both, so its keys take palette colours.
        long back = background != null && (defaults & 16) == 0 ? background.value : active ? palette.primary : palette.background;
        long front = foreground != null && (defaults & 32) == 0 ? foreground.value : active ? palette.onPrimary : palette.onSurface;
        Modifier box = PointerInputs.pointerInput(
                ComposeUtils.background(SizeModifiers.height(modifier, height), back, CommonUtils.rectangleShape), parts, parts[6]);
        // The description is attached only when one is given.
        ComposeHelper.startNode(composer, NodeFactory.LAYOUT, description == null ? box : box.then(new Described(description)));
        ComposeHelper.set(NodeSetters.SET_POLICY, composer, Columns.measurePolicy(HorizontalAlignment.CENTER, composer, 0));
        // While the popup is open, the alternates replace the labels, each taking an equal share
        // of the row.
        if ((Boolean) ((MutableState) parts[2]).getValue()) {
            // Distinct group keys keep the popup and label branches from reusing each other's
            // slots.
            composer.startReplaceGroup(1);
            PanelUi.openRow(composer, null);
            for (Object alternate : key.alternates) {
                // A popup pick reaches onSwipe with kind 1.
                label((String) alternate, ModifierHelper.clickable(Weights.of(1F), new StateCallback(onSwipe, alternate, 1)), front, 18F,
                        composer);
            }
            // Closes the row opened by openRow above.
            ComposeHelper.endNode(composer);
        } else {
            composer.startReplaceGroup(2);
            // The hint shows only when asked for and non-empty; bottom keys pass false.
            if (showHint && !key.hint.isEmpty()) {
                label(key.hint, null, palette.onSurfaceVariant, 11F, composer);
            }
            label(label, null, front, 20F, composer);
        }
        composer.endReplaceGroup();
        ComposeHelper.endNode(composer);
        // Closes the group opened at the start of the method.
        composer.endReplaceGroup();
    }

    /** Number pad / emoji, emoji / text layout, language, space, delete, enter and close; split leaves a gap after space. */
    public static void bottomRow(LayoutMode mode, boolean uppercase, float height, boolean split, Function0 onNumbers, Function0 onLanguage,
            Function0 onEmoji, Function0 onDelete, Function1 onSpaceOrEnter, Function0 onClose, Composer composer, int changed) {
        PanelUi.openRow(composer, ModifierOps.paddingSymmetric(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 4F, 0F, 2));
        // Labels name where the key leads: "ABC" returns from the number pad or emoji panel.
        bottomKey(mode == LayoutMode.NUMBER ? "ABC" : "?123", 1.5F, height, onNumbers, composer);
        bottomKey(mode == LayoutMode.EMOJI ? "ABC" : "\u263a", 1F, height, onEmoji, composer);
        bottomKey(mode == LayoutMode.EZ ? "\u82f1" : "\u4e2d", 1F, height, onLanguage, composer);
        // Space and enter share onSpaceOrEnter and differ only in the " " or "\n" they pass.
        bottomKey("\u2423", 4F, height, new StateCallback(onSpaceOrEnter, " ", 0), composer);
        // Group keys differ with split, so the spacer's slot is not reused by the other case.
        composer.startReplaceGroup(split ? 3 : 4);
        if (split) {
            // The split gap takes weight 2 between space and delete.
            Spacers.spacer(composer, Weights.of(2F));
        }
        composer.endReplaceGroup();
        bottomKey("\u232b", 1.5F, height, onDelete, composer);
        bottomKey("\u23ce", 1.5F, height, new StateCallback(onSpaceOrEnter, "\n", 0), composer);
        bottomKey("\u2304", 1F, height, onClose, composer);
        ComposeHelper.endNode(composer);
    }

    private static void bottomKey(String label, float weight, float height, Function0 onClick, Composer composer) {
        // 6 includes mask value 2, so the null hint becomes "".
        key(new KeyDefinition(6, label, null), false, Weights.of(weight), height, null, null, null, null, false, 0, null, null, null,
                onClick, composer, 0, 0, 8178);
    }

    /** A text of the given size and colour. */
    static void label(String text, ModifierChain modifier, long color, float size, Composer composer) {
        TextDisplay.text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleSpec(size), composer, 0, 0, 0);
    }

    /** Compose's contentDescription semantics, as the view's content description. */
    private static final class Described implements Modifier {
        final String description;

        Described(String description) {
            this.description = description;
        }

        @Override
        public void applyTo(View view, LinearLayout.LayoutParams params) {
            // Applied to the view, so accessibility services read the key's description.
            view.setContentDescription(description);
        }
    }
}
