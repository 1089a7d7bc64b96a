/*
 * Static helpers and Jetpack Compose composables for an Android input-method app.
 * drawSettingsScreen collects the settings flows into state and remembers its dialog, loading and
 * import flags. It wires backup export and import through activity-result launchers and lays out
 * rows with drawThemeOption and drawSwitchRow, each wrapped in a restart group so Compose can
 * rerun it on its own. The semantics helpers feed one another: shouldAnnounceState asks
 * getActionSemantics, getStateDescription and hasCheckedSemantics whether a node has anything to
 * say. findCommonAncestor walks up the view tree using findTagDepth and getComposeViewContext, and
 * createSavedStateHandle2 caches handles in the view model from getSavedStateHandlesVM.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import org.renvirix.app.rakurakuime.MainActivity;
import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * Abstract only because of the three hooks below; every other member is static, so all the helpers
 * and composables are called without an instance.
 */
public abstract class CoroutineBuilder {
    /**
     * Design tokens exposed as static fields; the two float constants are plain values, an alpha
     * of 1 and an elevation of 3, read by whichever component uses them.
     */
    public static final TextStyleToken titleLargeTextStyle = TextStyleToken.TitleLarge;
    public static final ShapeToken fullCornerShape = ShapeToken.CornerFull;
    public static final float defaultAlpha = 1.0f;
    /**
     * Both colour specs wrap the same ColorSpecHolder class and differ only in its variant
     * argument, 0 for primary and 1 for secondary; backgroundSpec below uses variant 2.
     */
    public static final ComposableLambda primaryColorSpec = new ComposableLambda(new ColorSpecHolder(0), false, 636288403);
    public static final ComposableLambda secondaryColorSpec = new ComposableLambda(new ColorSpecHolder(1), false, -1357803046);
    public static final ColorToken primaryColor = ColorToken.Primary;
    public static final TextStyleToken labelLargeTextStyle = TextStyleToken.LabelLarge;
    public static final ColorToken surfaceContainerHighColor = ColorToken.SurfaceContainerHigh;
    public static final ShapeToken extraLargeCornerShape = ShapeToken.CornerExtraLarge;
    public static final ColorToken onSurfaceColor = ColorToken.OnSurface;
    public static final TextStyleToken headlineSmallTextStyle = TextStyleToken.HeadlineSmall;
    public static final ColorToken onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
    public static final TextStyleToken bodyMediumTextStyle = TextStyleToken.BodyMedium;
    public static final ColorToken secondaryColor = ColorToken.Secondary;
    public static final SelectionState defaultSpringSpec = new SelectionState(false);
    public static final ColorToken surfaceContainerColor = ColorToken.SurfaceContainer;
    public static final float defaultElevation = 3.0f;
    public static final ShapeToken extraSmallCornerShape = ShapeToken.CornerExtraSmall;
    /**
     * From here the aliases copy fields declared above them. Java runs static initializers in
     * textual order and rejects forward references by simple name, so each alias can only point
     * upward. Follow a chain to its root before trusting its name.
     */
    public static final ColorToken primaryColorAlias = primaryColor;
    public static final ShapeToken extraSmallCornerAlias = extraSmallCornerShape;
    public static final ColorToken onSurfaceAlias = onSurfaceColor;
    public static final ColorToken onSurfaceAlias2 = onSurfaceAlias;
    public static final ColorToken onSurfaceAlias3 = onSurfaceAlias2;
    public static final ColorToken onSurfaceAlias4 = onSurfaceAlias3;
    public static final ColorToken onSurfaceAlias5 = onSurfaceAlias4;
    public static final ColorToken onSurfaceAlias6 = onSurfaceAlias5;
    public static final ColorToken errorColor = ColorToken.Error;
    /**
     * This alias resolves through onSurfaceAlias6 to ColorToken.OnSurface; only errorAlias2
     * through errorAlias5 reach ColorToken.Error.
     */
    public static final ColorToken errorAlias = onSurfaceAlias6;
    public static final ColorToken errorAlias2 = errorColor;
    public static final ColorToken onSurfaceVariantAlias = onSurfaceVariantColor;
    public static final ColorToken errorAlias3 = errorAlias2;
    public static final ColorToken errorAlias4 = errorAlias3;
    public static final ColorToken errorAlias5 = errorAlias4;
    public static final ColorToken errorAlias6 = errorAlias;
    public static final ColorToken primaryAlias = primaryColorAlias;
    public static final ColorToken onSurfaceVariantAlias2 = onSurfaceVariantAlias;
    public static final ColorToken primaryAlias2 = primaryAlias;
    public static final ColorToken onSurfaceVariantAlias3 = onSurfaceVariantAlias2;
    public static final ColorToken onSurfaceVariantAlias4 = onSurfaceVariantAlias3;
    /**
     * errorAlias7 follows errorAlias6 and errorAlias back to ColorToken.OnSurface, not to
     * errorColor.
     */
    public static final ColorToken errorAlias7 = errorAlias6;
    public static final ColorToken onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
    public static final ColorToken onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
    public static final ColorToken onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
    public static final ColorToken onSurfaceVariantAlias8 = onSurfaceVariantAlias7;
    public static final ColorToken onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
    public static final ColorToken outlineColor = ColorToken.Outline;
    /**
     * outlineAlias and outlineAlias2 resolve through the onSurfaceVariant chain to
     * ColorToken.OnSurfaceVariant, not to outlineColor.
     */
    public static final ColorToken outlineAlias = onSurfaceVariantAlias9;
    public static final ColorToken outlineAlias2 = outlineAlias;
    public static final SizeSpec keyboardHeightSlotMeta = new SizeSpec(3);
    public static final ColorSpecHolder backgroundSpec = new ColorSpecHolder(2);
    /**
     * These ProcessorKey instances are the keys of the creation-extras map.
     * createSavedStateHandle2 reads them and getSavedStateHandlesVM fills them: 4 holds the
     * saved-state registry owner, 5 the view-model store owner, 6 the default-args Bundle and 24
     * the view-model key String.
     */
    public static final ProcessorKey emptyModifierSlot = new ProcessorKey(4);
    public static final ProcessorKey viewTreeOwnerKey = new ProcessorKey(5);
    public static final ProcessorKey savedStateKey = new ProcessorKey(6);
    public static final EmptyHolder creationExtrasHolder = new EmptyHolder();
    public static final ProcessorKey viewModelKey = new ProcessorKey(24);
    /**
     * These public names refer to the same objects as the fields above, so a value put under
     * emptyModifierSlot is found under SAVED_STATE_REGISTRY_OWNER_KEY and the reverse.
     */
    public static final ProcessorKey SAVED_STATE_REGISTRY_OWNER_KEY = emptyModifierSlot;
    public static final ProcessorKey VIEW_MODEL_STORE_OWNER_KEY = viewTreeOwnerKey;
    public static final ProcessorKey DEFAULT_ARGS_KEY = savedStateKey;

    /**
     * Abstract hooks with no body in this class; a concrete subclass must implement all three
     * before it can be instantiated.
     */
    public abstract void handleResult(MainActivity activity, Object contract);
    public abstract Intent createIntentFor(MainActivity activity, Object contract);
    public abstract Uri parseUriFrom(Intent intent, int resultCode);

    public static final View requireAndroidView(AttachableNode owner) {
        // The check comes first because a detached node has no owner view to resolve. On the
        // attached path the owner is taken from Nodes.attachedView, unwrapped from ValueBox and
        // cast, so a non-View result would fail with ClassCastException.
        if (!owner.node.isAttached) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ValueBox.unwrap(Nodes.attachedView(owner));
    }

    // Writes the 4x4 values into the 3x3 matrix, then restores the first nine entries of the array.
    public static final void swapMatrixValues(Matrix matrix, float[] values) {
        // values must hold at least 16 entries in the column-major 4x4 layout that
        // toMatrix4x4Values writes. The locals carry 3x3 names, but scaleY here reads index 4,
        // which in that layout is the 3x3 skew X. The writes below gather indices 0, 4, 12, 1, 5,
        // 13, 3, 7 and 15 into Android's row-major nine.
        float scaleX = values[0];
        float skewX = values[1];
        float translateX = values[2];
        float skewY = values[3];
        float scaleY = values[4];
        float translateY = values[5];
        float perspective0 = values[6];
        float perspective1 = values[7];
        float perspective2 = values[8];
        float m12 = values[12];
        float m13 = values[13];
        float m15 = values[15];
        // Only slots 0 to 8 are overwritten, since Matrix.setValues reads nine floats; indices 9
        // to 15 keep their 4x4 contents throughout.
        values[0] = scaleX;
        values[1] = scaleY;
        values[2] = m12;
        values[3] = skewX;
        values[4] = translateY;
        values[5] = m13;
        values[6] = skewY;
        values[7] = perspective1;
        values[8] = m15;
        // Example: a pure translation by (10, 20) arrives with index 12 = 10 and index 13 = 20,
        // which land in slots 2 and 5, the 3x3 translate X and Y, while 0, 4 and 8 carry the ones
        // of the diagonal.
        matrix.setValues(values);
        // Restoring slots 0 to 8 from the saved locals puts the caller's 4x4 array back exactly.
        // The same buffer can then be passed again without being rebuilt.
        values[0] = scaleX;
        values[1] = skewX;
        values[2] = translateX;
        values[3] = skewY;
        values[4] = scaleY;
        values[5] = translateY;
        values[6] = perspective0;
        values[7] = perspective1;
        values[8] = perspective2;
    }

    // Expands the 3x3 matrix values into a 4x4 array.
    public static final void toMatrix4x4Values(Matrix matrix, float[] values) {
        // getValues fills slots 0 to 8 in row-major 3x3 order. The array needs at least 16 slots
        // because the layout below also writes indices 9 to 15.
        matrix.getValues(values);
        float scaleX = values[0];
        float skewX = values[1];
        float transX = values[2];
        float skewY = values[3];
        float scaleY = values[4];
        float transY = values[5];
        float p0 = values[6];
        float p1 = values[7];
        float p2 = values[8];
        // The result is column-major. The first column holds scale X, skew Y, 0 and perspective 0,
        // and translation moves to indices 12 and 13. Index 10 is 1 for the untouched Z axis, and
        // perspective 2 becomes the last entry. Example: the identity matrix gives 1 at indices 0,
        // 5, 10 and 15 and 0 everywhere else.
        values[0] = scaleX;
        values[1] = skewY;
        values[2] = 0;
        values[3] = p0;
        values[4] = skewX;
        values[5] = scaleY;
        values[6] = 0;
        values[7] = p1;
        values[8] = 0;
        values[9] = 0;
        values[10] = 1;
        values[11] = 0;
        values[12] = transX;
        values[13] = transY;
        values[14] = 0;
        values[15] = p2;
    }

    // Moves an offset from zero towards value by fraction (Compose's lerp with a zero start).
    public static final long lerp(float fraction, long value) {
        return Geometry.times(fraction, value);
    }

    public static final long shrinkSizeBy(float amount, long size) {
        // A packed size holds the width's raw float bits in the high 32 bits and the height's in
        // the low 32. Each side loses amount and is floored at zero. Example: width 100, height 40
        // and amount 50 give 50 by 0 rather than a negative height.
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        // Masking the height with 0xffffffffL stops sign extension of its int bits from
        // overwriting the width half when the two are combined.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static SpringSpec createDefaultSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // mask is a default-argument bitmask. Bit 1 forces a damping ratio of 1, bit 2 a stiffness
        // of 1500 and bit 4 a null visibility threshold, each replacing the passed value. Example:
        // mask 3 with arguments (0.5, 200, x) builds SpringSpec(1, 1500, x).
        if ((mask & 1) != 0) {
            dampingRatio = 1;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    // Encodes each span style into an annotation so the copied text keeps its styling.
    public static final ClipHolder toClipData(ParseResult text) {
        // A null spanStyles list is treated as empty. With no styles the text is copied as its
        // plain CharSequence and no SpannableString or Parcel is created.
        List spanStyles = text.spanStyles;
        List empty = CollectionsKt.emptyList();
        List styles = spanStyles == null ? empty : spanStyles;
        CharSequence content = text.text;
        if (!styles.isEmpty()) {
            SpannableString spannable = new SpannableString(content);
            SpanEncoder encoder = new SpanEncoder();
            // Each span gets a fresh Parcel, since the previous one is recycled at the top of the
            // loop, so every annotation carries only its own span's fields.
            encoder.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = empty;
            }
            // spanStyles is re-read through the same null-as-empty rule, so the loop and the
            // isEmpty check above see the same list.
            int size = spanStyles.size();
            for (int index = 0; index < size; index++) {
                SpanRange range = (SpanRange) spanStyles.get(index);
                TextSpanStyle style = (TextSpanStyle) range.item;
                int start = range.start;
                int end = range.end;
                encoder.parcel.recycle();
                encoder.parcel = Parcel.obtain();
                ForegroundStyle foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.color();
                long unspecifiedColor = Colors.UNSPECIFIED;
                // Each field is written as a tag byte followed by its payload, and only when the
                // style sets it. Unspecified colours and text units and null objects are skipped,
                // so a reader must dispatch on the tag rather than on position. Tags run from 1 to
                // 12 in the order written below.
                if (!Colors.same(color, unspecifiedColor)) {
                    encoder.encodeByte((byte) 1);
                    long foregroundColor = style.foreground.color();
                    encoder.parcel.writeLong(foregroundColor);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnits.same(fontSize, unspecifiedUnit);
                // synthesisCode starts at 2 so that a synthesis value of 1 keeps it. The branches
                // below map 0 to 0, 65535 to 1, 1 to 2, 2 to 3 and any other value to 0.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }
                WeightSpec fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int weight = fontWeight.weight;
                    encoder.parcel.writeInt(weight);
                }
                StyleSpec fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Only a style value of exactly 1 writes byte 1; 0 and every other value write
                    // byte 0.
                    encoder.encodeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                SynthesisSpec fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int value = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    if (value != 0) {
                        if (value == 65535) {
                            synthesisCode = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.encodeByte((byte) synthesisCode);
                }
                String featureSettings = style.fontFeatureSettings;
                if (featureSettings != null) {
                    encoder.encodeByte((byte) 6);
                    encoder.parcel.writeString(featureSettings);
                }
                if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(letterSpacing);
                }
                BaselineShiftSpec baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(multiplier);
                }
                GeometricTransform transform = style.geometricTransform;
                if (transform != null) {
                    // Tag 9 carries two floats, scaleX followed by skewX.
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scaleX);
                    encoder.encodeFloat(transform.skewX);
                }
                // The background reuses the foreground's unspecified marker, so a background equal
                // to Colors.UNSPECIFIED writes nothing.
                if (!Colors.same(background, unspecifiedColor)) {
                    encoder.encodeByte((byte) 10);
                    encoder.parcel.writeLong(background);
                }
                DecorationSpec decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    int mask = decoration.mask;
                    encoder.parcel.writeInt(mask);
                }
                ShadowSpec shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long shadowColor = shadow.color;
                    encoder.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The shadow offset is packed like a size, X in the high 32 bits and Y in the
                    // low 32. It is written as two floats after the shadow colour and before the
                    // blur radius.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // Base64 flag 0 is Base64.DEFAULT, which inserts line breaks into long output. The
                // marshalled parcel bytes become the annotation's value.
                String encoded = Base64.encodeToString(encoder.parcel.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation covers exactly
                // start to end and does not grow when text is inserted at its edges. Every span
                // shares the same annotation key, so styles are told apart only by their range and
                // payload.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            content = spannable;
        }
        // The clip is labelled plain text even when content is the SpannableString that carries
        // the encoded annotations.
        ClipData clipData = ClipData.newPlainText("plain text", content);
        return new ClipHolder(clipData);
    }

    public static final ModifierChain withSemanticsDefaults(ModifierChain modifier) {
        return modifier.then(new SemanticsDefaults());
    }

    public static final void drawSettingsItem(ModifierChain modifier, Function1 label, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        // Restart-group pattern: dirty adds per-parameter change bits to the caller's flags, 4 or
        // 2 for modifier and 32 or 16 for label. Under mask 0x13 the value 18 means both
        // parameters reported unchanged and bit 0 is clear, which lets shouldExecute skip the
        // body.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(label) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ViewPresenterHelper.spacer(composer, CommonUtils.composed(modifier, label));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the stored
        // ItemLambda lets Compose rerun this function with the same modifier and label.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ItemLambda(changed, 0, modifier, label);
        }
    }

    public static final void drawDisplayContent(DisplayState state, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1533506138);
        int dirty;
        // A caller that already set bits in 0x6 or 0x30 has decided that parameter's status, so
        // changedInstance is only consulted when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            ModifierChain modifier;
            // An inactive state gets the empty modifier, and none of the Display blocks are
            // installed. The replace group keeps both shapes under one slot range.
            if (!state.isActive()) {
                modifier = EmptyModifier.INSTANCE;
            } else {
                ModifierChain pointerModifier = PointerInputs.pointerInput(new DisplayLoaderBlock(state, null, 0));
                Flow events = state.events;
                DisplayClickableBlock onClick = new DisplayClickableBlock(state, null, 1);
                DisplayHoverableBlock onHover = new DisplayHoverableBlock(state, null, 0);
                DisplayFocusableBlock onFocus = new DisplayFocusableBlock(state, 2);
                modifier = pointerModifier.then(new DisplayModifier(events, onClick, onHover, onFocus));
            }
            // dirty & 0x70 forwards only content's change bits to Sheet.content, since state is
            // consumed here and not passed on.
            Sheet.content(modifier, content, composer, dirty & 0x70);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DisplayContentRestart(state, content, changed, 0);
        }
    }

    public static final ScopeWrapper createScopeWrapper(CoroutineContext context) {
        // A context with no Job element gets ScopeContext(null) added before wrapping. A context
        // that already has a Job is wrapped unchanged.
        return new ScopeWrapper(context.get(Job.Key) == null ? context.plus(new ScopeContext(null)) : context);
    }

    public static final void drawSettingsScreen(SettingsState settings, Function0 onOpenUserPhrases, ModifierChain modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1878441665);
        // Only settings and modifier get change bits computed here; onOpenUserPhrases contributes
        // only through changed. Under mask 0x93 the value 146 means all three reported unchanged
        // with bit 0 clear, and the body may be skipped.
        int dirty = changed | (composer.changedInstance(settings) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each rememberedValue call reads the next slot in order, and EMPTY marks a slot seen
            // for the first time. The remember blocks below must keep their order and count, or
            // values would be read from the wrong slots on recomposition.
            Object scopeValue = composer.rememberedValue();
            Marker empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Nodes.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Context context = (Context) composer.consume(LocalKeys.LOCAL_CONTEXT);
            // The database is remembered once with no key, so a later context change keeps using
            // the first instance.
            Object databaseValue = composer.rememberedValue();
            if (databaseValue == empty) {
                databaseValue = ImeDatabase.Companion.getInstance(context);
                composer.updateRememberedValue(databaseValue);
            }
            ImeDatabase database = (ImeDatabase) databaseValue;
            Flow vibrationFlow = settings.vibration;
            Boolean enabledDefault = Boolean.TRUE;
            // Each flow is collected with a default shown until it emits: vibration and split
            // landscape true, keyboard height 1.0 and theme DYNAMIC.
            State vibrationState = ResultUtils.collectAsState(vibrationFlow, enabledDefault, null, composer, 48, 2);
            State splitState = ResultUtils.collectAsState(settings.splitLandscape, enabledDefault, null, composer, 48, 2);
            State heightState = ResultUtils.collectAsState(settings.keyboardHeight, 1.0F, null, composer, 48, 2);
            Flow themeFlow = settings.themeMode;
            ThemeMode dynamicMode = ThemeMode.DYNAMIC;
            State themeState = ResultUtils.collectAsState(themeFlow, dynamicMode, null, composer, 48, 2);
            Object dictionaryDialogValue = composer.rememberedValue();
            if (dictionaryDialogValue == empty) {
                // The two dialog flags start false and are remembered without keys; the dialogs
                // near the end of the function read them.
                dictionaryDialogValue = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dictionaryDialogValue);
            }
            MutableState showDictionaryDialog = (MutableState) dictionaryDialogValue;
            Object phrasesDialogValue = composer.rememberedValue();
            if (phrasesDialogValue == empty) {
                phrasesDialogValue = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(phrasesDialogValue);
            }
            MutableState showPhrasesDialog = (MutableState) phrasesDialogValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Object loadingMessageValue = composer.rememberedValue();
            if (loadingMessageValue == empty) {
                loadingMessageValue = ResultUtils.mutableStateOf("");
                composer.updateRememberedValue(loadingMessageValue);
            }
            MutableState loadingMessage = (MutableState) loadingMessageValue;
            // checksum stays null until something stores a value; while it is null the SHA-256
            // line further down is not drawn.
            Object checksumValue = composer.rememberedValue();
            if (checksumValue == empty) {
                checksumValue = ResultUtils.mutableStateOf(null);
                composer.updateRememberedValue(checksumValue);
            }
            State checksumState = (MutableState) checksumValue;
            Object imeEnabledValue = composer.rememberedValue();
            if (imeEnabledValue == empty) {
                // This is the initial value only. isOtherInputMethodEnabled is true when this
                // app's own package is among the enabled input methods, and the lifecycle observer
                // registered below is the one place here that receives this state.
                imeEnabledValue = ResultUtils.mutableStateOf(isOtherInputMethodEnabled(context));
                composer.updateRememberedValue(imeEnabledValue);
            }
            State imeEnabledState = (MutableState) imeEnabledValue;
            // pendingImport holds a PendingImport awaiting confirmation. A non-null value opens
            // the import dialog near the end of the function.
            Object pendingImportValue = composer.rememberedValue();
            if (pendingImportValue == empty) {
                pendingImportValue = ResultUtils.mutableStateOf(null);
                composer.updateRememberedValue(pendingImportValue);
            }
            MutableState pendingImport = (MutableState) pendingImportValue;
            // The effect is keyed on the loading flag, so it is relaunched each time loading
            // flips. Its block is rebuilt only when context changes and receives the loading and
            // checksum states.
            Boolean isLoading = (Boolean) loading.getValue();
            boolean contextChanged = composer.changedInstance(context);
            Object effectBlock = composer.rememberedValue();
            if (contextChanged || effectBlock == empty) {
                effectBlock = new SuspendBlock(context, loading, checksumState, 10);
                composer.updateRememberedValue(effectBlock);
            }
            Nodes.launchedEffect((SuspendBlock) effectBlock, composer, isLoading);
            // The strings are resolved on every composition and passed into the handlers. A locale
            // change therefore alters the composer.changed checks and rebuilds those handlers.
            String exportSuccess = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_export_success, composer);
            String importConfirm = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_import_confirm, composer);
            String importSuccess = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_import_success, composer);
            String invalidPhrase = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_import_failed_invalid_phrase, composer);
            String invalidFrequency = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_import_failed_invalid_frequency, composer);
            String unknownField = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_import_failed_unknown_field, composer);
            String backupFilename = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_filename, composer);
            // Export asks for a document of MIME type application/gzip. Its handler is rebuilt
            // when scope, database, context or the success message changes, and the remembered one
            // is reused otherwise.
            ExportAction exportContract = new ExportAction("application/gzip");
            boolean exportChanged = composer.changedInstance(scope) | composer.changedInstance(database)
                    | composer.changedInstance(context) | composer.changed(exportSuccess);
            Object exportHandler = composer.rememberedValue();
            if (exportChanged || exportHandler == empty) {
                exportHandler = new ExportResultHandler(scope, database, context, exportSuccess, 7);
                composer.updateRememberedValue(exportHandler);
            }
            Launcher exportLauncher = ActivityResults.rememberLauncher(exportContract, (Function1) exportHandler, composer);
            // The import handler gets the three failure messages and pendingImport, the state that
            // opens the confirmation dialog, rather than the database.
            OpenDocumentAction importContract = new OpenDocumentAction();
            boolean importChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changed(unknownField) | composer.changed(invalidPhrase) | composer.changed(invalidFrequency);
            Object importHandler = composer.rememberedValue();
            if (importChanged || importHandler == empty) {
                importHandler = new ImportResultHandler(scope, context, unknownField, invalidPhrase, invalidFrequency,
                        pendingImport, 1);
                composer.updateRememberedValue(importHandler);
            }
            Launcher importLauncher = ActivityResults.rememberLauncher(importContract, (Function1) importHandler, composer);
            // The observer goes through disposableEffect keyed on lifecycleOwner, so it is
            // disposed and registered again when the owner changes. It is rebuilt when either
            // context or the owner changes.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            boolean observerChanged = composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
            Object observer = composer.rememberedValue();
            if (observerChanged || observer == empty) {
                observer = new ImeStatusObserver(lifecycleOwner, context, imeEnabledState, 11);
                composer.updateRememberedValue(observer);
            }
            Nodes.disposableEffect(lifecycleOwner, (Function1) observer, composer);
            // The outer column fills the screen, scrolls vertically and has padding of 16 on every
            // side. Because padding is applied after the scroll modifier, the padding scrolls with
            // the content.
            ModifierChain columnModifier = ModifierHelper.padding(
                    Material.verticalScroll(modifier.then(SpacingModifiers.FILL_SIZE), Material.rememberScrollState(composer)),
                    16.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(HorizontalAlignment.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            ModifierChain columnMaterialized = ModifierHelper.materialize(composer, columnModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Emitting a layout node follows a fixed order. Start the node, create it on first
            // insertion or reuse it, then set the measure policy, the composition locals and the
            // key hash, run the initialiser, and set the modifier last. composer.end(true) closes
            // the node once its children are emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            ComposeHelper.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeHelper.set(setLocals, composer, columnLocals);
            Integer boxedColumnHash = columnHash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            ComposeHelper.set(setHash, composer, boxedColumnHash);
            NodeInitializer initNode = NodeSetters.INIT_NODE;
            ComposeHelper.apply(composer, initNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeHelper.set(setModifier, composer, columnMaterialized);
            TextDisplay.text(StringResources.stringResource(org.renvirix.app.rakurakuime.R.string.settings_title, composer),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).headline,
                    composer, 0, 0, 131070);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 16.0F));
            FillModifier fillWidth = SpacingModifiers.FILL_WIDTH;
            // The last argument of paddingDefault is a mask of sides left at their defaults. 13
            // covers start, end and bottom, so only the top of 8 applies.
            ModifierChain statusRowModifier = ModifierHelper.paddingDefault(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = VerticalAlignment.CENTER;
            HorizontalArrangement startArrangement = Material.START;
            RowPolicy statusRowPolicy = Rows.rowPolicy(startArrangement, centerVertically, composer, 48);
            int statusRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap statusRowLocals = composer.currentLocals();
            ModifierChain statusRowMaterialized = ModifierHelper.materialize(composer, statusRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelper.set(setPolicy, composer, statusRowPolicy);
            ComposeHelper.set(setLocals, composer, statusRowLocals);
            ComposeHelper.set(setHash, composer, statusRowHash);
            ComposeHelper.apply(composer, initNode);
            ComposeHelper.set(setModifier, composer, statusRowMaterialized);
            String imeStatusLabel = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_ime_status_label, composer);
            TextStyleSpec labelStyle = ComposeHelper.typography(composer).bodyLarge;
            // The label takes weight 1 and fills the row, so the status text sits at the end.
            TextDisplay.text(imeStatusLabel, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, labelStyle, composer, 0, 0, 131068);
            // Status text and colour follow the same flag: the enabled string in primary, or the
            // disabled string in error. Each colour is read in its own replace group.
            String imeStatus = StringResources.stringResource(((Boolean) imeEnabledState.getValue()).booleanValue()
                    ? org.renvirix.app.rakurakuime.R.string.settings_ime_status_enabled
                    : org.renvirix.app.rakurakuime.R.string.settings_ime_status_disabled, composer);
            TextStyleSpec statusStyle = ComposeHelper.typography(composer).bodyLarge;
            long statusColor;
            if ((Boolean) imeEnabledState.getValue()) {
                composer.startReplaceGroup(-1388202592);
                statusColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1388200834);
                statusColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).error;
                composer.end(false);
            }
            TextDisplay.text(imeStatus, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer,
                    0, 0, 131066);
            // Closes the status row node opened above.
            composer.end(true);
            boolean settingsActionChanged = composer.changedInstance(context);
            Object openImeSettings = composer.rememberedValue();
            if (settingsActionChanged || openImeSettings == empty) {
                // The settings-button action is rebuilt only when context changes.
                openImeSettings = new ContextAction(25, context);
                composer.updateRememberedValue(openImeSettings);
            }
            // Mask 5 leaves start and end at their defaults and applies 8 above and below the
            // button.
            Material.button((Function0) openImeSettings, ModifierHelper.paddingDefault(fillWidth, 0.0F, 8.0F, 0.0F, 8.0F, 5),
                    false, null, null, null, null, null, ModifierHelper.imeSettingsButtonContent, composer, 805306416, 508);
            // Every section divider uses vertical padding of 16 with horizontal left at its
            // default, the mask of 1.
            UiKit.divider(ModifierHelper.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextDisplay.text(StringResources.stringResource(org.renvirix.app.rakurakuime.R.string.settings_theme, composer),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).title,
                    composer, 0, 0, 131070);
            ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 4.0F));
            String dynamicLabel = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_theme_dynamic, composer);
            // Dynamic colour needs API 31 or later. Below that its option is drawn disabled, and
            // the unavailable hint follows the solarized option.
            boolean dynamicSelected = (ThemeMode) themeState.getValue() == dynamicMode;
            ColorPalette defaultPalette = ThemePalettes.DEFAULT;
            int sdkInt = Build.VERSION.SDK_INT;
            boolean dynamicAvailable = sdkInt >= 31;
            boolean dynamicChanged = composer.changedInstance(scope) | composer.changedInstance(settings);
            Object selectDynamic = composer.rememberedValue();
            if (dynamicChanged || selectDynamic == empty) {
                // Both theme options use ThemeSelectAction and differ only in the variant
                // argument, 0 for dynamic and 1 for solarized. Each is rebuilt when scope or
                // settings changes.
                selectDynamic = new ThemeSelectAction(scope, settings, 0);
                composer.updateRememberedValue(selectDynamic);
            }
            drawThemeOption(dynamicLabel, dynamicSelected, dynamicAvailable, (Function0) selectDynamic, composer, 0);
            String solarizedLabel = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_theme_solarized, composer);
            boolean solarizedSelected = (ThemeMode) themeState.getValue() == ThemeMode.SOLARIZED;
            boolean solarizedChanged = composer.changedInstance(scope) | composer.changedInstance(settings);
            Object selectSolarized = composer.rememberedValue();
            if (solarizedChanged || selectSolarized == empty) {
                selectSolarized = new ThemeSelectAction(scope, settings, 1);
                composer.updateRememberedValue(selectSolarized);
            }
            // 384 sets both enabled bits (0x180) in the caller flags, so drawThemeOption does not
            // change-check the constant true.
            drawThemeOption(solarizedLabel, solarizedSelected, true, (Function0) selectSolarized, composer, 384);
            // The empty replace group on API 31 and later keeps the group structure matched
            // between both branches.
            if (sdkInt >= 31) {
                composer.startReplaceGroup(797282381);
                composer.end(false);
            } else {
                composer.startReplaceGroup(809141927);
                String dynamicUnavailable = StringResources.stringResource(
                        org.renvirix.app.rakurakuime.R.string.settings_theme_dynamic_unavailable, composer);
                TextStyleSpec hintStyle = ComposeHelper.typography(composer).bodySmall;
                long hintColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant;
                // Mask 12 leaves end and bottom at their defaults, indenting the hint by 48 with 4
                // above it. The 48 in the flags marks the modifier argument as unchanged.
                TextDisplay.text(dynamicUnavailable, ModifierHelper.paddingDefault(emptyModifier, 48.0F, 4.0F, 0.0F, 0.0F, 12),
                        hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131064);
                composer.end(false);
            }
            UiKit.divider(ModifierHelper.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6);
            String vibrationLabel = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_vibration, composer);
            boolean vibrationEnabled = (Boolean) vibrationState.getValue();
            boolean vibrationChanged = composer.changedInstance(scope) | composer.changedInstance(settings);
            Object toggleVibration = composer.rememberedValue();
            if (vibrationChanged || toggleVibration == empty) {
                // SettingToggleAction variants 0, 1 and 2 serve vibration, split landscape and
                // keyboard height; all are rebuilt when scope or settings changes.
                toggleVibration = new SettingToggleAction(scope, settings, 0);
                composer.updateRememberedValue(toggleVibration);
            }
            drawSwitchRow(vibrationLabel, vibrationEnabled, (Function1) toggleVibration, composer, 0);
            String splitLabel = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_split_landscape, composer);
            boolean splitEnabled = (Boolean) splitState.getValue();
            boolean splitChanged = composer.changedInstance(scope) | composer.changedInstance(settings);
            Object toggleSplit = composer.rememberedValue();
            if (splitChanged || toggleSplit == empty) {
                toggleSplit = new SettingToggleAction(scope, settings, 1);
                composer.updateRememberedValue(toggleSplit);
            }
            drawSwitchRow(splitLabel, splitEnabled, (Function1) toggleSplit, composer, 0);
            UiKit.divider(ModifierHelper.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextDisplay.text(StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_keyboard_height, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).title, composer, 0, 0, 131070);
            float keyboardHeight = ((Number) heightState.getValue()).floatValue();
            // The height slider is limited to 0.5 to 1.5, a range that contains the collection
            // default of 1.0.
            FloatRange heightRange = new FloatRange(0.5F, 1.5F);
            boolean heightChanged = composer.changedInstance(scope) | composer.changedInstance(settings);
            Object changeHeight = composer.rememberedValue();
            if (heightChanged || changeHeight == empty) {
                changeHeight = new SettingToggleAction(scope, settings, 2);
                composer.updateRememberedValue(changeHeight);
            }
            Sliders.slider(keyboardHeight, (Function1) changeHeight, fillWidth, false, heightRange, null, null, composer, 384);
            UiKit.divider(ModifierHelper.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextDisplay.text(StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_dict_management, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).title, composer, 0, 0, 131070);
            ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 8.0F));
            String checksum = (String) checksumState.getValue();
            // A null checksum draws nothing. Otherwise the line is the fixed prefix followed by
            // the checksum string.
            if (checksum == null) {
                composer.startReplaceGroup(810823800);
                composer.end(false);
            } else {
                composer.startReplaceGroup(810823801);
                TextDisplay.text("CIN SHA-256: ".concat(checksum), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ComposeHelper.typography(composer).bodySmall, composer, 0, 0, 131070);
                ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 8.0F));
                composer.end(false);
            }
            // While loading is true, the dictionary buttons are replaced by a 24-size progress
            // indicator and the current loadingMessage. The backup buttons further down stay drawn
            // but disabled.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(811057541);
                RowPolicy loadingRowPolicy = Rows.rowPolicy(startArrangement, centerVertically, composer, 48);
                int loadingRowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap loadingRowLocals = composer.currentLocals();
                ModifierChain loadingRowMaterialized = ModifierHelper.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelper.set(setPolicy, composer, loadingRowPolicy);
                ComposeHelper.set(setLocals, composer, loadingRowLocals);
                ComposeHelper.set(setHash, composer, loadingRowHash);
                ComposeHelper.apply(composer, initNode);
                ComposeHelper.set(setModifier, composer, loadingRowMaterialized);
                Progress.circularIndicator(SpacingModifiers.size(emptyModifier, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                ViewPresenterHelper.spacer(composer, SpacingModifiers.width(emptyModifier, 12.0F));
                TextDisplay.text((String) loadingMessage.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
                // end(true) closes the loading row node, and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(811350305);
                Object showDictionary = composer.rememberedValue();
                if (showDictionary == empty) {
                    // These setters are remembered without keys because their only input, the
                    // MutableState, is itself remembered and never replaced.
                    showDictionary = new StateSetter(showDictionaryDialog, 15);
                    composer.updateRememberedValue(showDictionary);
                }
                Material.button((Function0) showDictionary, fillWidth, false, null, null, null, null, null,
                        ModifierHelper.dictionaryButtonContent, composer, 805306422, 508);
                ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 8.0F));
                Object showPhrases = composer.rememberedValue();
                if (showPhrases == empty) {
                    showPhrases = new StateSetter(showPhrasesDialog, 14);
                    composer.updateRememberedValue(showPhrases);
                }
                Material.outlinedButton((Function0) showPhrases, fillWidth, false, null, null, null, null,
                        ModifierHelper.phrasesButtonContent, composer, 805306422, 508);
                ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 8.0F));
                // The user-phrases button calls the caller's onOpenUserPhrases directly, with no
                // remembered wrapper.
                Material.outlinedButton(onOpenUserPhrases, fillWidth, false, null, null, null, null,
                        ModifierHelper.userPhrasesButtonContent, composer, 805306422, 508);
                String phrasesSummary = StringResources.stringResource(
                        org.renvirix.app.rakurakuime.R.string.settings_user_phrases_summary, composer);
                TextStyleSpec summaryStyle = ComposeHelper.typography(composer).bodySmall;
                long summaryColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant;
                TextDisplay.text(phrasesSummary, null, summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        summaryStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            UiKit.divider(ModifierHelper.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextDisplay.text(StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_section, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).title, composer, 0, 0, 131070);
            ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 4.0F));
            String backupSummary = StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_backup_summary, composer);
            TextStyleSpec backupStyle = ComposeHelper.typography(composer).bodySmall;
            TextDisplay.text(backupSummary, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, backupStyle, composer, 0, 0, 131066);
            ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 8.0F));
            // Export and import are both disabled while loading is true, so neither launcher can
            // be started during a load.
            boolean exportEnabled = !(Boolean) loading.getValue();
            boolean exportLaunchChanged = composer.changedInstance(exportLauncher) | composer.changed(backupFilename);
            Object launchExport = composer.rememberedValue();
            if (exportLaunchChanged || launchExport == empty) {
                // The export action is rebuilt when the launcher or the localised backupFilename
                // changes.
                launchExport = new ExportLaunchAction(exportLauncher, backupFilename, 0);
                composer.updateRememberedValue(launchExport);
            }
            Material.outlinedButton((Function0) launchExport, fillWidth, exportEnabled, null, null, null, null,
                    ModifierHelper.exportButtonContent, composer, 805306416, 504);
            ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 8.0F));
            boolean importEnabled = !(Boolean) loading.getValue();
            boolean importLaunchChanged = composer.changedInstance(importLauncher);
            Object launchImport = composer.rememberedValue();
            if (importLaunchChanged || launchImport == empty) {
                launchImport = new ImportLaunchAction(importLauncher, 0);
                composer.updateRememberedValue(launchImport);
            }
            Material.outlinedButton((Function0) launchImport, fillWidth, importEnabled, null, null, null, null,
                    ModifierHelper.importButtonContent, composer, 805306416, 504);
            UiKit.divider(ModifierHelper.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextDisplay.text(StringResources.stringResource(org.renvirix.app.rakurakuime.R.string.settings_about, composer),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).title,
                    composer, 0, 0, 131070);
            ViewPresenterHelper.spacer(composer, SpacingModifiers.height(emptyModifier, 8.0F));
            TextDisplay.text(StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_about_inventor, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).bodyMedium, composer, 0, 0, 131070);
            TextDisplay.text(StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_about_org, composer), null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).bodyMedium, composer, 0, 0, 131070);
            TextDisplay.text(StringResources.stringResource(
                    org.renvirix.app.rakurakuime.R.string.settings_about_license, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ComposeHelper.typography(composer).bodyMedium, composer, 0, 0, 131070);
            // Closes the column node; the dialogs below are emitted after it, outside the
            // scrolling column.
            composer.end(true);
            // Each shown dialog sits in a replace group with its own key. The hidden dictionary
            // and phrases cases share key -1529223421.
            if ((Boolean) showDictionaryDialog.getValue()) {
                composer.startReplaceGroup(-1512061449);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateSetter(showDictionaryDialog, 19);
                    composer.updateRememberedValue(dismiss);
                }
                // The dictionary dialog's confirm content receives scope, context, database, the
                // dialog flag and both loading states, which are the values it can change.
                UiKit.alertDialog((Function0) dismiss,
                        Material.composableLambda(-846155246,
                                new DialogConfirmContent(scope, context, database, showDictionaryDialog, loading,
                                        loadingMessage),
                                composer),
                        null, Material.composableLambda(1048178640, new DialogDismissContent(showDictionaryDialog, 2), composer),
                        ModifierHelper.dictionaryDialogTitle, ModifierHelper.dictionaryDialogText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598);
            } else {
                composer.startReplaceGroup(-1529223421);
            }
            composer.end(false);
            // The import dialog appears whenever pendingImport is non-null. Its text lambda gets
            // importConfirm and the pending value, and its confirm content gets importSuccess and
            // pendingImport.
            PendingImport pending = (PendingImport) pendingImport.getValue();
            if (pending == null) {
                composer.startReplaceGroup(-1511046665);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1511046664);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateSetter(pendingImport, 20);
                    composer.updateRememberedValue(dismiss);
                }
                DialogConfirmContent confirm = new DialogConfirmContent(scope, pending, database, context, importSuccess,
                        pendingImport);
                UiKit.alertDialog((Function0) dismiss, Material.composableLambda(2131154900, confirm, composer), null,
                        Material.composableLambda(135852178, new DialogDismissContent(pendingImport, 3), composer),
                        ModifierHelper.importDialogTitle,
                        Material.composableLambda(-709618257, new ItemLambda(10, importConfirm, pending), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598);
                composer.endReplaceGroup();
            }
            if ((Boolean) showPhrasesDialog.getValue()) {
                composer.startReplaceGroup(-1508212458);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateSetter(showPhrasesDialog, 13);
                    composer.updateRememberedValue(dismiss);
                }
                UiKit.alertDialog((Function0) dismiss,
                        Material.composableLambda(-1555469239, new ScreenLambda(scope, database, showPhrasesDialog), composer),
                        null, Material.composableLambda(2128228999, new DialogDismissContent(showPhrasesDialog, 1), composer),
                        ModifierHelper.phrasesDialogTitle, ModifierHelper.phrasesDialogText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598);
            } else {
                composer.startReplaceGroup(-1529223421);
            }
            // Either phrases branch opened one replace group, so this single endReplaceGroup
            // balances both.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the caller's changed flags, not dirty, along with the three
            // arguments.
            restartScope.updateBlock = new ScreenLambda(settings, onOpenUserPhrases, modifier, changed, 6);
        }
    }

    public static final void drawSwitchRow(String label, boolean checked, Function1 onCheckedChange, Composer composer,
            int changed) {
        composer.startRestartGroup(42052647);
        // Change bits are 4 or 2 for label, 32 or 16 for checked and 256 or 128 for the callback.
        // The body is skipped only when all three read unchanged (146 under 0x93) and bit 0 is
        // clear.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierChain rowModifier = ModifierHelper.paddingSymmetric(SpacingModifiers.FILL_WIDTH, 0.0F, 8.0F, 1);
            VerticalAlignment centerVertically = VerticalAlignment.CENTER;
            RowPolicy rowPolicy = Rows.rowPolicy(Material.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = ModifierHelper.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelper.set(NodeSetters.SET_POLICY, composer, rowPolicy);
            ComposeHelper.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            ComposeHelper.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
            ComposeHelper.apply(composer, NodeSetters.INIT_NODE);
            ComposeHelper.set(NodeSetters.SET_MODIFIER, composer, materialized);
            TextStyleSpec style = ((TextStyles) composer.consume(TextStyleLocals.LOCAL_TEXT_STYLES)).bodyLarge;
            // The label takes weight 1, so it fills the row and pushes the switch to the end.
            // dirty & 0xe passes label's change bits through as text's first parameter.
            TextDisplay.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe, 0, 131068);
            // dirty >> 3 & 0x7e shifts the bits of checked and onCheckedChange down three places
            // into the switch's first two parameter slots. Example: checked changed (32) becomes
            // 4.
            Switches.switchControl(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SwitchRowRestart(label, checked, onCheckedChange, changed, 1);
        }
    }

    public static final void drawThemeOption(String label, boolean selected, boolean enabled, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-267170636);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16);
        // When the caller has already fixed the enabled bits in 0x180, as 384 does, changedBoolean
        // is not called for enabled.
        int dirtyWithEnabled = (changed & 0x180) == 0 ? dirty | (composer.changedBoolean(enabled) ? 256 : 128) : dirty;
        int flags = dirtyWithEnabled | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the unchanged bit of each of the four parameters. 1170 is 2, 16,
        // 128 and 1024 together, meaning every parameter is unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ModifierChain rowModifier = ModifierHelper.paddingSymmetric(SpacingModifiers.FILL_WIDTH, 0.0F, 4.0F, 1);
            VerticalAlignment centerVertically = VerticalAlignment.CENTER;
            RowPolicy rowPolicy = Rows.rowPolicy(Material.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = ModifierHelper.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelper.set(NodeSetters.SET_POLICY, composer, rowPolicy);
            ComposeHelper.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            ComposeHelper.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
            ComposeHelper.apply(composer, NodeSetters.INIT_NODE);
            ComposeHelper.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // A disabled option passes a null onClick to the radio button. flags >> 3 & 0xe moves
            // selected's bits into slot 1, and flags << 3 & 0x1c00 moves enabled's bits into the
            // fourth slot, for example 256 to 2048.
            ResultUtils.radioButton(selected, enabled ? onClick : null, null, enabled, null, composer,
                    flags >> 3 & 0xe | flags << 3 & 0x1c00);
            ViewPresenterHelper.spacer(composer, SpacingModifiers.width(EmptyModifier.INSTANCE, 8.0F));
            TextStyleSpec style = ((TextStyles) composer.consume(TextStyleLocals.LOCAL_TEXT_STYLES)).bodyLarge;
            long color;
            if (enabled) {
                composer.startReplaceGroup(-1924261607);
                color = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1924259581);
                // Disabled labels use onSurface at alpha 0.38 instead of full onSurface.
                color = Colors.withAlpha(0.38F, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface);
                composer.end(false);
            }
            TextDisplay.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, flags & 0xe, 0,
                    131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ThemeOptionRestart(label, selected, enabled, onClick, changed);
        }
    }

    public static final boolean isSemanticsToggle(SemanticsItem node) {
        SemanticsConfig config = node.config();
        AccessibilityKey key = SemanticsKeys.INVISIBLE;
        // True exactly when the node's config lacks the INVISIBLE key.
        return !config.props.contains(key);
    }

    public static final boolean shouldAnnounceState(SemanticsItem node, Resources resources) {
        SemanticsConfig config = node.unmergedConfig;
        List descriptions = (List) config.props.get(SemanticsKeys.CONTENT_DESCRIPTION);
        // hasContent is true when any of these exists: a first content description, editable or
        // plain text, a state description, or checked or selected semantics. An empty description
        // list counts as absent.
        boolean hasContent = !((descriptions != null ? (String) CollectionsKt.firstOrNull(descriptions) : null) == null
                && getActionSemantics(node) == null && getStateDescription(node, resources) == null
                && !hasCheckedSemantics(node));
        // Hidden nodes never qualify. Otherwise a node that merges descendants always qualifies,
        // and a leaf qualifies only with hasContent.
        return !Nodes.isHidden(node) && (node.unmergedConfig.mergeDescendants || node.isLeaf() && hasContent);
    }

    public static final int clampOffset(int offset, int alignSide, int alignAnchor, boolean reversed) {
        // When alignSide reaches alignAnchor the result is fixed: 0 if reversed, otherwise
        // alignAnchor minus alignSide, which is zero or negative.
        if (alignSide >= alignAnchor) {
            if (reversed) {
                return 0;
            }
            return alignAnchor - alignSide;
        }
        // Worked cases with alignSide 10 and alignAnchor 20. Not reversed: offset 15 gives 5, and
        // offset 5 gives 5 unchanged. Reversed: offset 15 gives 5, and offset 8 gives 8. With
        // alignAnchor 12 and offset 5, not reversed gives 0 and reversed gives 2.
        if (!reversed ? alignSide <= offset : alignAnchor - alignSide > offset) {
            if (!reversed) {
                return offset - alignSide;
            }
        } else {
            if (reversed ? alignSide > offset : alignAnchor - alignSide <= offset) {
                if (!reversed) {
                    return 0;
                }
                return alignAnchor - alignSide;
            }
            if (reversed) {
                return offset - alignSide;
            }
        }
        return offset;
    }

    public static final void cancelScope(CoroutineScope cs, CancellationException cause) {
        // The cause goes to the scope's Job. A scope whose context has no Job throws
        // IllegalStateException instead of being ignored.
        Job composeJob = cs.getCoroutineContext().get(Job.Key);
        if (composeJob != null) {
            composeJob.cancel(cause);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + cs);
    }

    public static final Object runBlockingScope(SuspendBlock block, Continuation continuation) {
        // The ScopeBlock is built from the caller's continuation and its context, then passed
        // twice to BlockingHelper.start together with the block.
        ScopeBlock scopeBlock = new ScopeBlock(continuation, continuation.getContext());
        return BlockingHelper.start(scopeBlock, true, scopeBlock, block);
    }

    /**
     * Checks extras in this order: a SavedStateRegistryOwner under emptyModifierSlot, a
     * ViewModelStoreOwner under viewTreeOwnerKey, and a String under viewModelKey. Each missing one
     * raises its own error. The Bundle under savedStateKey is optional and serves as default args.
     */
    public static final SavedHandle createSavedStateHandle2(MutableCreationExtras extras) {
        LinkedHashMap map = extras.map;
        SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) map.get(emptyModifierSlot);
        Bundle restored = null;
        if (registryOwner != null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) map.get(viewTreeOwnerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) map.get(savedStateKey);
                String key = (String) map.get(viewModelKey);
                if (key != null) {
                    // The provider is looked up under a fixed registry key. A missing provider, or
                    // one of another type, leads to the IllegalStateException below.
                    StateProvider provider = registryOwner.savedStateRegistry()
                            .getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedStateHandlesProvider handlesProvider;
                    if (provider instanceof SavedStateHandlesProvider) {
                        handlesProvider = (SavedStateHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        // Handles are cached per key in the store owner's SavedStateHandlesVM. A
                        // second call with the same key returns the cached handle without touching
                        // restored state.
                        LinkedHashMap handles = getSavedStateHandlesVM(storeOwner).handles;
                        SavedHandle existing = (SavedHandle) handles.get(key);
                        if (existing == null) {
                            // Restored state is consumed once per key: the Bundle is taken, the
                            // key removed, and restoredState dropped once the map is empty. A
                            // present key with a null Bundle yields an empty Bundle rather than
                            // null.
                            handlesProvider.performRestore();
                            Bundle state = handlesProvider.restoredState;
                            if (state != null && state.containsKey(key)) {
                                restored = state.getBundle(key);
                                if (restored == null) {
                                    restored = UiKit.bundleOf(new Pair[0]);
                                }
                                state.remove(key);
                                if (state.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            // restored stays null when nothing was saved for this key, leaving
                            // defaultArgs as the only input for the new handle.
                            SavedHandle created = ComposeHelper.createHandle(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return existing;
                    }
                    throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                }
                throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            }
            throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
        }
        throw new IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
    }

    // Returns the depth of the outermost view carrying the tag, or Integer.MAX_VALUE when none does
    // or when two views carry different tags.
    public static final int findTagDepth(View view, int key) {
        // Levels count from 0 at the starting view upward. Each matching tag updates depth, so
        // equal tags at levels 1 and 3 give 3. When a later tag differs from the first one seen,
        // the depth found so far is returned: tag A at level 1 and tag B at level 3 give 1.
        int level = 0;
        int depth = Integer.MAX_VALUE;
        Object anyCommon = null;
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                if (anyCommon == null) {
                    anyCommon = tag;
                } else if (!tag.equals(anyCommon)) {
                    return depth;
                }
                depth = level;
            }
            level++;
            ViewParent parent = ViewHelper.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return depth;
    }

    public static final View findCommonAncestor(View view) {
        if (view.isAttachedToWindow()) {
            // ownerDepth is the smaller of the lifecycle-owner and saved-state-registry-owner tag
            // depths. It is Integer.MAX_VALUE when neither tag is found, and then the level test
            // below never matches.
            int ownerDepth = Math.min(findTagDepth(view, org.renvirix.app.rakurakuime.R.id.view_tree_lifecycle_owner),
                    findTagDepth(view, org.renvirix.app.rakurakuime.R.id.view_tree_saved_state_registry_owner));
            View child = view;
            int level = 0;
            View previous = child;
            View next;
            for (; view != null; view = next) {
                // At ownerDepth the view itself is returned when its parent is a ViewGroup;
                // otherwise the child one level below is returned.
                if (level == ownerDepth) {
                    if (!(view.getParent() instanceof ViewGroup)) {
                        return child;
                    }
                    return view;
                }
                // A view whose tag still holds a ComposeViewContext ends the walk before
                // ownerDepth is reached.
                if (getComposeViewContext(view) != null) {
                    return view;
                }
                level++;
                ViewParent parent = ViewHelper.parentOf(view);
                next = parent instanceof View ? (View) parent : null;
                // previous trails child by one step. When the walk passes the root without a
                // match, the result is the view just below the root, or the starting view if it is
                // the root.
                previous = child;
                child = view;
            }
            return previous;
        }
        // A detached view is returned unchanged, without reading any tags.
        return view;
    }

    public static final ModifierChain withPointerHandler(ModifierChain modifier, PointerCallback onPointerEvent) {
        return modifier.then(new PointerHandler(onPointerEvent));
    }

    public static final ComposeViewContext getComposeViewContext(View view) {
        // The tag is expected to be a WeakReference. Any other tag type, a missing tag or a
        // cleared reference all give null.
        Object tag = view.getTag(org.renvirix.app.rakurakuime.R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (ComposeViewContext) reference.get();
        }
        return null;
    }

    public static final boolean hasCheckedSemantics(SemanticsItem node) {
        ToggleableState toggleableState = (ToggleableState) node.unmergedConfig.props.get(SemanticsKeys.TOGGLEABLE_STATE);
        PropertyMap props = node.unmergedConfig.props;
        RoleSpec role = (RoleSpec) props.get(SemanticsKeys.ROLE);
        boolean hasToggle = toggleableState != null;
        Boolean selected = (Boolean) props.get(SemanticsKeys.SELECTED);
        // Selected counts as checked semantics unless the role value is 4. A toggleable state
        // counts regardless of role.
        if (selected != null && (role == null || role.value != 4)) {
            return true;
        }
        return hasToggle;
    }

    public static final String getStateDescription(SemanticsItem node, Resources resources) {
        SemanticsConfig config = node.unmergedConfig;
        Object description = config.props.get(SemanticsKeys.STATE_DESCRIPTION);
        String emptyState = null;
        PropertyMap props = config.props;
        ToggleableState toggleableState = (ToggleableState) props.get(SemanticsKeys.TOGGLEABLE_STATE);
        RoleSpec role = (RoleSpec) props.get(SemanticsKeys.ROLE);
        if (toggleableState != null) {
            // Ordinals 0, 1 and 2 pick state_on, state_off and indeterminate; any other ordinal
            // throws. On and off apply only with role value 2, indeterminate with any role, and an
            // explicit STATE_DESCRIPTION is kept.
            int ordinal = toggleableState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (description == null) {
                        description = resources.getString(org.renvirix.app.rakurakuime.R.string.indeterminate);
                    }
                } else if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(org.renvirix.app.rakurakuime.R.string.state_off);
                }
            } else if (role != null && role.value == 2 && description == null) {
                description = resources.getString(org.renvirix.app.rakurakuime.R.string.state_on);
            }
        }
        // Selection text is added only when no description exists yet and the role value is not 4.
        Boolean selected = (Boolean) props.get(SemanticsKeys.SELECTED);
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.value != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(org.renvirix.app.rakurakuime.R.string.selected);
                } else {
                    description = resources.getString(org.renvirix.app.rakurakuime.R.string.not_selected);
                }
            }
        }
        RangeInfo rangeInfo = (RangeInfo) props.get(SemanticsKeys.PROGRESS_RANGE);
        if (rangeInfo != null) {
            if (rangeInfo != RangeInfo.INDETERMINATE) {
                if (description == null) {
                    FloatRange range = rangeInfo.range;
                    float end = range.end;
                    float start = range.start;
                    float fraction;
                    // Progress becomes a fraction of the range clamped to 0..1, and an empty range
                    // counts as 0. Only the exact ends show 0 or 100: 0.004 rounds to 0 but is
                    // coerced to 1, 0.996 rounds to 100 but becomes 99, and 0.333 gives 33.
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (rangeInfo.current - start) / (end - start);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    description = resources.getString(org.renvirix.app.rakurakuime.R.string.template_percent,
                            Integer.valueOf(fraction == 0.0F ? 0
                                    : fraction == 1.0F ? 100 : BlockingHelper.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(org.renvirix.app.rakurakuime.R.string.in_progress);
            }
        }
        AccessibilityKey editableText = SemanticsKeys.EDITABLE_TEXT;
        // For editable text the earlier result is replaced outright. A second SemanticsItem is
        // built over the same node with true, and state_empty is returned only when its content
        // description, text and editable text are all empty; otherwise the result is null.
        if (props.contains(editableText)) {
            PropertyMap mergedProps = new SemanticsItem(node.outerNode, true, node.layoutNode, config).config().props;
            Collection descriptions = (Collection) mergedProps.get(SemanticsKeys.CONTENT_DESCRIPTION);
            if (descriptions == null || descriptions.isEmpty()) {
                Collection texts = (Collection) mergedProps.get(SemanticsKeys.TEXT);
                if (texts == null || texts.isEmpty()) {
                    CharSequence editable = (CharSequence) mergedProps.get(editableText);
                    if (editable == null || editable.length() == 0) {
                        emptyState = resources.getString(org.renvirix.app.rakurakuime.R.string.state_empty);
                    }
                }
            }
            description = emptyState;
        }
        return (String) description;
    }

    public static final ParseResult getActionSemantics(SemanticsItem node) {
        // Editable text takes precedence. Otherwise the result is the first TEXT entry, or null
        // when that list is absent or empty.
        ParseResult editable = (ParseResult) node.unmergedConfig.props.get(SemanticsKeys.EDITABLE_TEXT);
        ParseResult first = null;
        List texts = (List) node.unmergedConfig.props.get(SemanticsKeys.TEXT);
        if (texts != null) {
            first = (ParseResult) CollectionsKt.firstOrNull(texts);
        }
        if (editable == null) {
            return first;
        }
        return editable;
    }

    public static final SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        // Owners without a default factory get empty extras, so createSavedStateHandle2 would
        // reject them if called with those extras.
        HandlesFactory factory = new HandlesFactory();
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            // An owner with default extras is cast to ComponentActivity. Its extras get the application
            // when there is one, the activity under both owner keys, and the intent's extras as
            // default args when present.
            Activity activity = (ComponentActivity) owner;
            extras = new MutableCreationExtras(EmptyCreationExtras.INSTANCE);
            Application application = activity.getApplication();
            Map map = extras.map;
            if (application != null) {
                map.put(ViewModelFactory.APPLICATION_KEY, activity.getApplication());
            }
            map.put(emptyModifierSlot, activity);
            map.put(viewTreeOwnerKey, activity);
            Intent intent = activity.getIntent();
            Bundle bundle;
            if (intent != null) {
                bundle = intent.getExtras();
            } else {
                bundle = null;
            }
            if (bundle != null) {
                map.put(savedStateKey, bundle);
            }
        } else {
            extras = EmptyCreationExtras.INSTANCE;
        }
        // The view model is requested from the owner's store under a fixed key, with
        // HandlesFactory as the factory.
        ViewModelStore store = owner.getViewModelStore();
        return (SavedStateHandlesVM) new ViewModelProvider(store, factory, extras)
                .get(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    public static final boolean isScopeActive(CoroutineScope cs) {
        final Job composeJob = cs.getCoroutineContext().get(Job.Key);
        // A scope whose context has no Job is reported as active.
        return composeJob != null ? composeJob.isActive() : true;
    }

    public static final boolean isOtherInputMethodEnabled(Context context) {
        // "input_method" is Context.INPUT_METHOD_SERVICE. The result is true only when this app's
        // own package appears among the enabled input methods, and false for an empty list.
        Object systemService = context.getSystemService("input_method");
        List<InputMethodInfo> enabledInputMethodList = ((InputMethodManager) systemService).getEnabledInputMethodList();
        if (enabledInputMethodList.isEmpty()) {
            return false;
        }
        Iterator<InputMethodInfo> iterator = enabledInputMethodList.iterator();
        while (iterator.hasNext()) {
            if (CommonUtils.areEqual(iterator.next().getPackageName(), context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static final ModifierChain withKeyHandler(ModifierChain modifier, KeyCallback data) {
        // The callback is wrapped in a KeyHandler element appended after the existing chain;
        // withPointerHandler does the same with PointerHandler.
        return modifier.then(new KeyHandler(data));
    }
}
