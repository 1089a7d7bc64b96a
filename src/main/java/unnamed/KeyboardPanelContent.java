/*
 * Draws the input-method keyboard panel as one composable body. It stacks a candidate bar, one of
 * four key layouts chosen by the ordinal of the current LayoutMode, and a bottom row of mode and
 * action keys, inside a full-width column with a background colour. The class keeps the colours,
 * callbacks and State objects it is given and reads the state values on each invoke, so every
 * recomposition follows what those states hold at that moment. Every click, swipe and tab handler
 * is a small function object cached in the composer's slot table and rebuilt only when one of its
 * captured inputs changes. The emoji layout also keeps its own state: a category list filled by a
 * launched effect, and a scroll effect keyed on the selected tab.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import org.renvirix.app.rakurakuime.R;

/**
 * Composable content lambda taking the composer and the changed-flags bitmask. Every piece of UI
 * is emitted from invoke by calling the composer directly, so the order of start and end calls and
 * of rememberedValue reads must stay the same from one recomposition to the next.
 */
public final class KeyboardPanelContent implements Function2 {
    /**
     * Palette for the panel. The background fills the whole column, and the key and active-key
     * pairs colour the emoji tabs and the shift key according to whether they are selected or
     * active.
     */
    public final KeyboardColors colors;
    /**
     * Captured by the candidate handler, by almost every key and tab action, and by the bottom-row
     * actions. Each cached action is rebuilt when the composer sees a different instance here.
     */
    public final Function0 onKeyClick;
    /**
     * View model captured by the candidate, key, tab, shift and bottom-row actions. The composer
     * compares it by instance, so passing a new object rebuilds every cached action that holds it.
     */
    public final ImeViewModel keyHandler;
    /**
     * Second callback captured by the candidate handler, the digit and emoji keys, the main-layout
     * tap action, the alternate-select handler and the bottom-row switch and toggle actions.
     */
    public final Function0 onSymbolClick;
    /**
     * Only screenHeightDp is read, and only to cap the height of the emoji grid at about half the
     * screen.
     */
    public final Configuration configuration;
    /**
     * Height given to every key. Emoji category tabs use 0.8 of it, and the emoji grid's maximum
     * height subtracts that tab height.
     */
    public final float keyHeight;
    /**
     * Upper-cases single-letter labels in the letters layout. It is also passed to the main-layout
     * keys, to their swipe handler and to the bottom row.
     */
    public final boolean uppercase;
    /**
     * When true, the letters and main layouts drop the side padding and insert a gap in the middle
     * of each row. The flag is also passed on to the bottom row.
     */
    public final boolean split;
    /**
     * Current LayoutMode. Its ordinal picks the key layout, ENGLISH and EZ change where candidates
     * come from, and the bottom-row actions capture this State object itself.
     */
    public final State layoutMode;
    /**
     * Text shown in the candidate bar only when the mode is EZ. In every other mode the bar gets
     * an empty string.
     */
    public final State label;
    /**
     * Captured by the main-layout commit action and by the bottom-row cycle action. The composer
     * tracks the State object, not its value, so a new value alone does not rebuild those actions.
     */
    public final State keyState;
    /**
     * Handed unchanged to the bottom row, which decides when to call it.
     */
    public final Function0 onCloseAction;
    /**
     * Candidate list used outside ENGLISH mode, except in EZ mode when it is empty and
     * secondaryList is not. The main-layout commit action also captures this State object.
     */
    public final State primaryList;
    /**
     * Candidate list used only in EZ mode while primaryList is empty and this list has items.
     */
    public final State secondaryList;
    /**
     * In ENGLISH mode a true value empties the candidate bar. The State object is also captured by
     * every letter-key action in the letters layout.
     */
    public final State flagState;
    /**
     * Candidates shown in ENGLISH mode while flagState is false.
     */
    public final State fallbackList;
    /**
     * flag1 and flag2 become the two boolean arguments of the candidate bar, but only when the
     * primary list is in use. In ENGLISH mode and when the secondary list is shown, both are
     * passed as false.
     */
    public final State flag1;
    public final State flag2;
    /**
     * Makes the gap inserted by split mode, and any string entry in a row, twice the width of a
     * normal key.
     */
    public final boolean wideSpace;
    /**
     * Read only in the letters layout to pick the shift key's glyph, highlight and spoken
     * description. CAPS_LOCK and any other value that is not NONE both count as active.
     */
    public final MutableState shiftState;
    /**
     * Index of the selected emoji category. It picks the highlighted tab and the emojis shown in
     * the grid, and it is the key of the effect that drives the grid's scroll.
     */
    public final State selectedTab;

    /**
     * All arguments are stored as given. The MutableState arguments are kept under the
     * read-only State type because this class only reads them, except shiftState, which stays
     * mutable.
     */
    public KeyboardPanelContent(
        KeyboardColors colors, Function0 onKeyClick, ImeViewModel keyHandler, Function0 onSymbolClick, Configuration configuration, float keyHeight, boolean uppercase, boolean split, MutableState layoutMode,
        MutableState label, MutableState keyState, Function0 onCloseAction, MutableState primaryList, MutableState secondaryList, MutableState flagState, MutableState fallbackList, MutableState flag1,
        MutableState flag2, boolean wideSpace, MutableState shiftState, MutableState selectedTab) {
        this.colors = colors;
        this.onKeyClick = onKeyClick;
        this.keyHandler = keyHandler;
        this.onSymbolClick = onSymbolClick;
        this.configuration = configuration;
        this.keyHeight = keyHeight;
        this.uppercase = uppercase;
        this.split = split;
        this.layoutMode = layoutMode;
        this.label = label;
        this.keyState = keyState;
        this.onCloseAction = onCloseAction;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.flagState = flagState;
        this.fallbackList = fallbackList;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.wideSpace = wideSpace;
        this.shiftState = shiftState;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalAlignment columnAlignment = Alignments.horizontal;
        VerticalAlignment rowAlignment = Alignments.vertical;
        Token rowArrangement = PanelUi.rowArrangement;
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            FillModifier fillWidth = SizeModifiers.fillWidth;
            KeyboardColors keyboardColors = this.colors;
            long background = keyboardColors.background;
            long keyForeground = keyboardColors.keyForeground;
            long activeKeyForeground = keyboardColors.activeKeyForeground;
            long keyBackground = keyboardColors.keyBackground;
            long activeKeyBackground = keyboardColors.activeKeyBackground;
            // Panel modifier: full width, the palette background drawn with a rectangle shape,
            // then padding of 8 in the last edge slot of paddingEdges.
            Modifier panelModifier = ModifierOps.paddingEdges(
                    UiHelpers.decorate(ComposeUtils.background(fillWidth, background, CommonUtils.rectangleShape)),
                    0.0F, 0.0F, 0.0F, 8.0F, 7);
            ColumnMeasurePolicy panelPolicy = Columns.measurePolicy(columnAlignment, composer, 0);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap panelLocals = composer.currentCompositionLocalScope();
            Modifier panelMaterialized = ModifierOps.materialize(composer, panelModifier);
            NodeFactory factory = UiNodeOps.factory;
            // Node emission used for every column and row in this method: start a reusable node,
            // create it on first insertion or reuse the existing one, then set the measure policy,
            // composition locals, key hash and modifier. Each start here is closed by a matching
            // endNode further down; unbalanced calls corrupt the composition.
            composer.startReusableNode();
            // inserting is true while the composer builds new content, so createNode runs once per
            // node. Later recompositions go through useNode and update the same node in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, panelPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(setLocals, composer, panelLocals);
            Integer boxedPanelKeyHash = panelKeyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedPanelKeyHash);
            KeyHashApplier applyKeyHash = UiNodeOps.applyKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, panelMaterialized);
            // Read again here, and modeState is read again later, so each decision in this method
            // sees the value current during this invoke.
            State modeState = this.layoutMode;
            boolean isEnglish;
            if ((LayoutMode) modeState.getValue() == LayoutMode.ENGLISH) {
                isEnglish = true;
            } else {
                isEnglish = false;
            }
            LayoutMode mode = (LayoutMode) modeState.getValue();
            State primary = this.primaryList;
            State secondary = this.secondaryList;
            LayoutMode ez = LayoutMode.EZ;
            boolean useSecondary;
            // The secondary list replaces the primary one only in EZ mode, when primary is empty
            // and secondary has items. For example, EZ with primary [] and secondary ["a"] gives
            // true; EZ with primary ["b"] gives false whatever secondary holds.
            if (mode == ez && ((List) primary.getValue()).isEmpty() && !((List) secondary.getValue()).isEmpty()) {
                useSecondary = true;
            } else {
                useSecondary = false;
            }
            State flag = this.flagState;
            List defaultList = CollectionsKt.emptyList();
            List candidates;
            // Precedence: ENGLISH with flagState true shows nothing; ENGLISH otherwise shows
            // fallbackList; then the secondary list if chosen above; else the primary list. The
            // ENGLISH checks come first, so useSecondary, which needs EZ, can never apply in
            // ENGLISH mode.
            if (isEnglish && (Boolean) flag.getValue()) {
                candidates = defaultList;
            } else if (isEnglish) {
                candidates = (List) fallbackList.getValue();
            } else if (useSecondary) {
                candidates = (List) secondary.getValue();
            } else {
                candidates = (List) primary.getValue();
            }
            boolean firstFlag;
            // The two candidate-bar flags follow the primary list only. If either ENGLISH or the
            // secondary list is active, both are forced to false.
            if (!isEnglish && !useSecondary) {
                firstFlag = (Boolean) flag1.getValue();
            } else {
                firstFlag = false;
            }
            boolean secondFlag;
            if (!isEnglish && !useSecondary) {
                secondFlag = (Boolean) flag2.getValue();
            } else {
                secondFlag = false;
            }
            Function0 keyClick = onKeyClick;
            // The checks are joined with a non-short-circuit OR so that every changed call runs.
            // Each call compares against and records a value in its own slot, and skipping one
            // would shift every later slot read.
            boolean keyClickAndModeChanged = composer.changed(keyClick) | composer.changed(isEnglish);
            ImeViewModel handler = this.keyHandler;
            boolean handlerChanged = keyClickAndModeChanged | composer.changedInstance(handler);
            Function0 symbolClick = this.onSymbolClick;
            boolean candidateChanged = handlerChanged | composer.changed(symbolClick);
            // rememberedValue returns the next slot in order, so this read and the ones below must
            // run in the same sequence on every recomposition. Reordering or making one of them
            // conditional would hand cached objects to the wrong places.
            Object candidateValue = composer.rememberedValue();
            Token empty = ComposerMarkers.EMPTY;
            // EMPTY marks a slot that has never been written, which is the case on first
            // composition. Otherwise the cached handler is reused unless one of its four captured
            // inputs changed.
            if (candidateChanged || candidateValue == empty) {
                candidateValue = new CandidatePickHandler(keyClick, isEnglish, handler, symbolClick, 2);
                composer.updateRememberedValue(candidateValue);
            }
            Function1 onCandidate = (Function1) candidateValue;
            // The two candidate-bar actions depend only on the view model, so they are rebuilt
            // only when a different handler instance arrives. The trailing 0 and 1 select which of
            // two behaviours KeyHandlerAction runs.
            boolean firstActionChanged = composer.changedInstance(handler);
            Object firstActionValue = composer.rememberedValue();
            if (firstActionChanged || firstActionValue == empty) {
                firstActionValue = new KeyHandlerAction(handler, 0);
                composer.updateRememberedValue(firstActionValue);
            }
            Function0 primaryAction = (Function0) firstActionValue;
            boolean secondActionChanged = composer.changedInstance(handler);
            Object secondActionValue = composer.rememberedValue();
            if (secondActionChanged || secondActionValue == empty) {
                secondActionValue = new KeyHandlerAction(handler, 1);
                composer.updateRememberedValue(secondActionValue);
            }
            Function0 secondaryAction = (Function0) secondActionValue;
            LayoutMode candidateMode = (LayoutMode) modeState.getValue();
            State labelState = this.label;
            // The label is shown only in EZ mode. The last boolean is true unless the secondary
            // list replaced the primary one.
            PanelUi.candidateBar(candidates, firstFlag, secondFlag, onCandidate, primaryAction, secondaryAction,
                    candidateMode == ez ? (String) labelState.getValue() : "", !useSecondary, composer, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 4.0F));
            // The ordinal picks one of four layouts: 0 the main layout, 1 the number pad, 2 the
            // letters layout with shift, 3 the emoji panel. Each branch runs inside its own
            // replace group, so switching modes swaps the whole subtree and drops its remembered
            // slots.
            int ordinal = ((LayoutMode) modeState.getValue()).ordinal();
            float keyHeight = this.keyHeight;
            boolean uppercase = this.uppercase;
            boolean split = this.split;
            State keyStateRef = this.keyState;
            boolean wideSpace = this.wideSpace;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal outside 0 to 3 opens and closes an empty group, keeping
                            // the group structure balanced, before throwing.
                            composer.startReplaceGroup(857303752);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // Emoji panel: category tabs above a scrollable grid
                        composer.startReplaceGroup(819084086);
                        // The Android Context is read from the composition local, and the category
                        // loader is rebuilt when a different instance arrives.
                        Context context = (Context) composer.consume(LocalKeys.LOCAL_CONTEXT);
                        Object categoriesValue = composer.rememberedValue();
                        // Created only once, starting from the empty list. Because it lives inside
                        // the emoji replace group, leaving the emoji layout discards it, and it
                        // starts empty again when the group is re-entered.
                        if (categoriesValue == empty) {
                            categoriesValue = StateFactory.mutableStateOf(defaultList);
                            composer.updateRememberedValue(categoriesValue);
                        }
                        State categories = (MutableState) categoriesValue;
                        boolean contextChanged = composer.changedInstance(context);
                        Object loadValue = composer.rememberedValue();
                        if (contextChanged || loadValue == empty) {
                            // Loader effect holding the context and the categories state. It is
                            // the only code here that can fill categories, so until it does, the
                            // tab row and the grid are both empty.
                            loadValue = new ContextStateEffect(context, categories, null, 13);
                            composer.updateRememberedValue(loadValue);
                        }
                        // The effect key is Unit, which never differs between recompositions, so a
                        // new key does not restart this effect.
                        Nodes.launchedEffect((Function2) loadValue, composer, unit);
                        // screenHeightDp is an int, so the division truncates before the float
                        // conversion. Example: screenHeightDp 731 and keyHeight 48 give halfScreen
                        // 365, tabKeyHeight 38.4 and gridMaxHeight 365 - 38.4 - 8 = 318.6.
                        float halfScreen = this.configuration.screenHeightDp / 2;
                        float tabKeyHeight = keyHeight * 0.8F;
                        float gridMaxHeight = halfScreen - tabKeyHeight - 8.0F;
                        ScrollPosition scroll = PanelUi.rememberScroll(composer);
                        State selected = this.selectedTab;
                        Integer selectedIndex = ((Number) selected.getValue()).intValue();
                        boolean scrollChanged = composer.changed(scroll);
                        Object scrollValue = composer.rememberedValue();
                        if (scrollChanged || scrollValue == empty) {
                            // Scroll effect bound to the remembered scroll position, rebuilt only
                            // if that position object changes.
                            scrollValue = new ScrollEffect(scroll, null, 4);
                            composer.updateRememberedValue(scrollValue);
                        }
                        // Keyed on the selected index, so a different tab makes the effect run
                        // again for the new category.
                        Nodes.launchedEffect((Function2) scrollValue, composer, selectedIndex);
                        Modifier emojiModifier = ModifierOps.paddingSymmetric(emptyModifier, 4.0F, 0.0F, 2);
                        ColumnMeasurePolicy emojiPolicy = Columns.measurePolicy(columnAlignment, composer, 0);
                        int emojiKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap emojiLocals = composer.currentCompositionLocalScope();
                        Modifier emojiMaterialized = ModifierOps.materialize(composer, emojiModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, emojiPolicy);
                        NodeUpdater.set(setLocals, composer, emojiLocals);
                        NodeUpdater.set(setKeyHash, composer, emojiKeyHash);
                        NodeUpdater.apply(composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, emojiMaterialized);
                        // Tab row: full width with padding of 4 in the last edge slot, using the
                        // shared row arrangement and vertical alignment.
                        Modifier tabRowModifier = ModifierOps.paddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        RowMeasurePolicy tabRowPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 6);
                        int tabRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap tabRowLocals = composer.currentCompositionLocalScope();
                        Modifier tabRowMaterialized = ModifierOps.materialize(composer, tabRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, tabRowPolicy);
                        NodeUpdater.set(setLocals, composer, tabRowLocals);
                        NodeUpdater.set(setKeyHash, composer, tabRowKeyHash);
                        NodeUpdater.apply(composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, tabRowMaterialized);
                        composer.startReplaceGroup(1548016783);
                        // Walks the loaded categories with a running index. Each category becomes
                        // one equally weighted tab key.
                        Iterator iterator = ((List) categories.getValue()).iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int next = i + 1;
                            // The index can only go negative after integer overflow, and then the
                            // loop stops with an exception instead of producing a bad tab index.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            EmojiCategory category = (EmojiCategory) item;
                            boolean isSelected;
                            // Only the tab whose index equals the selected index is highlighted;
                            // an out-of-range selection highlights none.
                            if (((Number) selected.getValue()).intValue() == i) {
                                isSelected = true;
                            } else {
                                isSelected = false;
                            }
                            int descriptionRes;
                            // Spoken descriptions follow tab position, not category content.
                            // Indexes 0 to 6 each get their own string, and index 7 and above all
                            // share the symbols description.
                            switch (i) {
                                case 0:
                                    descriptionRes = R.string.a11y_emoji_tab_smileys;
                                    break;
                                case 1:
                                    descriptionRes = R.string.a11y_emoji_tab_gestures;
                                    break;
                                case 2:
                                    descriptionRes = R.string.a11y_emoji_tab_animals;
                                    break;
                                case 3:
                                    descriptionRes = R.string.a11y_emoji_tab_food;
                                    break;
                                case 4:
                                    descriptionRes = R.string.a11y_emoji_tab_travel;
                                    break;
                                case 5:
                                    descriptionRes = R.string.a11y_emoji_tab_activities;
                                    break;
                                case 6:
                                    descriptionRes = R.string.a11y_emoji_tab_objects;
                                    break;
                                default:
                                    descriptionRes = R.string.a11y_emoji_tab_symbols;
                                    break;
                            }
                            String contentDescription = StringResources.get(descriptionRes, composer);
                            // The tab shows the category's icon as its label. Weight 1 splits the
                            // row width evenly between tabs.
                            KeyDefinition tabKey = new KeyDefinition(6, category.icon, null);
                            Modifier tabModifier = ModifierOps.paddingSymmetric(new WeightModifier(1.0F, true), 2.0F, 0.0F, 2);
                            // Selected tabs use the active background and foreground colours, the
                            // rest the normal key colours.
                            BoxedColor tabBackground = BoxedColor.box(isSelected ? activeKeyBackground : keyBackground);
                            BoxedColor tabForeground = BoxedColor.box(isSelected ? activeKeyForeground : keyForeground);
                            // Each tab's action captures its own index, so the cached action is
                            // rebuilt when the handler or the index at this position changes.
                            boolean tabChanged = composer.changedInstance(handler) | composer.changed(i);
                            Object tabValue = composer.rememberedValue();
                            if (tabChanged || tabValue == empty) {
                                tabValue = new SelectTabAction(i, 0, handler);
                                composer.updateRememberedValue(tabValue);
                            }
                            KeyboardKeys.key(tabKey, false, tabModifier, tabKeyHeight, tabBackground, tabForeground, null,
                                    contentDescription, false, 0, null, null, null, (Function0) tabValue, composer, 0,
                                    0, 8002);
                            i = next;
                        }
                        composer.endReplaceGroup();
                        // Closes the tab row node. The emoji column stays open for the grid below.
                        composer.endNode();
                        List categoryList = (List) categories.getValue();
                        int currentIndex = ((Number) selected.getValue()).intValue();
                        // The bounds check covers a selection that points past the loaded list,
                        // including an empty list while loading. In those cases current is null
                        // and the grid stays empty.
                        EmojiCategory current = (EmojiCategory) (currentIndex >= 0 && currentIndex < categoryList.size()
                                ? categoryList.get(currentIndex) : null);
                        if (current != null) {
                            // defaultList, which held the empty list, now holds the selected
                            // category's emojis and feeds the grid below.
                            defaultList = current.emojis;
                        }
                        // Grid height can be anything from 0 up to gridMaxHeight, and content
                        // taller than that scrolls with the remembered scroll position.
                        Modifier gridModifier = PanelUi.verticalScroll(SizeModifiers.heightIn(emptyModifier, 0.0F, gridMaxHeight, 1), scroll);
                        ColumnMeasurePolicy gridPolicy = Columns.measurePolicy(columnAlignment, composer, 0);
                        int gridKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                        LocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                        Modifier gridMaterialized = ModifierOps.materialize(composer, gridModifier);
                        NodeFactory gridFactory = UiNodeOps.getFactory();
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(gridFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, gridPolicy);
                        NodeUpdater.set(UiNodeOps.getSetLocals(), composer, gridLocals);
                        Integer boxedGridKeyHash = gridKeyHash;
                        NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedGridKeyHash);
                        NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                        NodeUpdater.set(UiNodeOps.getSetModifier(), composer, gridMaterialized);
                        composer.startReplaceGroup(111687439);
                        // Emojis are cut into rows of eight. For example, 20 emojis give rows of
                        // 8, 8 and 4, and the last row is filled out below with 4 spacers.
                        List rows = CollectionsKt.chunked(defaultList, 8);
                        int size = rows.size();
                        int index = 0;
                        while (index < size) {
                            Object rowItem = rows.get(index);
                            index++;
                            List row = (List) rowItem;
                            Modifier rowModifier = ModifierOps.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier), 0.0F, 2.0F, 1);
                            RowMeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 6);
                            int rowKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                            LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                            NodeFactory rowFactory = UiNodeOps.getFactory();
                            composer.startReusableNode();
                            if (composer.isInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, rowPolicy);
                            NodeUpdater.set(UiNodeOps.getSetLocals(), composer, rowLocals);
                            Integer boxedRowKeyHash = rowKeyHash;
                            NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedRowKeyHash);
                            NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                            NodeUpdater.set(UiNodeOps.getSetModifier(), composer, rowMaterialized);
                            composer.startReplaceGroup(1644921235);
                            // Every emoji is a key of weight 1 at full key height. Its text-input
                            // action captures the emoji string and both click callbacks.
                            for (String emoji : (List<String>) row) {
                                KeyDefinition emojiKey = new KeyDefinition(6, emoji, null);
                                Modifier weight = Weights.of(1.0F);
                                // The cache is keyed on the emoji string as well, so a slot reused
                                // for a different emoji after a tab switch rebuilds its action.
                                boolean emojiChanged = composer.changed(keyClick) | composer.changed(symbolClick) | composer.changed(emoji);
                                Object emojiValue = composer.rememberedValue();
                                if (emojiChanged || emojiValue == empty) {
                                    emojiValue = new TextInputAction(keyClick, symbolClick, emoji, 1);
                                    composer.updateRememberedValue(emojiValue);
                                }
                                KeyboardKeys.key(emojiKey, false, weight, keyHeight, null, null, null, null, false, 0, null, null, null, (Function0) emojiValue,
                                        composer, 0, 0, 8178);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1644943473);
                            // Pad short rows so every row keeps eight equal cells
                            int missing = 8 - row.size();
                            // For a full row, missing is 0 and the loop emits no spacer.
                            for (int slot = 0; slot < missing; slot++) {
                                Spacers.spacer(composer, Weights.of(1.0F));
                            }
                            composer.endReplaceGroup();
                            // Closes this emoji row node.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the grid node; the next endNode closes the emoji column, and the
                        // endReplaceGroup after it ends the emoji branch.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(811590394);
                        // One alternate-select handler is shared by every letter key in this
                        // layout and rebuilt only when the handler or onSymbolClick changes.
                        boolean alternateChanged = composer.changedInstance(handler) | composer.changed(symbolClick);
                        Object alternateValue = composer.rememberedValue();
                        if (alternateChanged || alternateValue == empty) {
                            alternateValue = new AlternateSelectHandler(18, handler, symbolClick);
                            composer.updateRememberedValue(alternateValue);
                        }
                        Function1 onAlternate = (Function1) alternateValue;
                        Modifier lettersModifier = ModifierOps.paddingSymmetric(emptyModifier, 4.0F, 0.0F, 2);
                        ColumnMeasurePolicy lettersPolicy = Columns.measurePolicy(columnAlignment, composer, 0);
                        int lettersKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                        LocalMap lettersLocals = composer.getCurrentCompositionLocalMap();
                        Modifier lettersMaterialized = ModifierOps.materialize(composer, lettersModifier);
                        NodeFactory lettersFactory = UiNodeOps.getFactory();
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(lettersFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, lettersPolicy);
                        NodeUpdater.set(UiNodeOps.getSetLocals(), composer, lettersLocals);
                        Integer boxedLettersKeyHash = lettersKeyHash;
                        NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedLettersKeyHash);
                        NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                        NodeUpdater.set(UiNodeOps.getSetModifier(), composer, lettersMaterialized);
                        composer.startReplaceGroup(-1132086848);
                        // Rows come from LetterLayout, and LetterLayout.shiftRow marks the row
                        // index that gets a shift key before its letters.
                        Iterator iterator = LetterLayout.rows().iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int next = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            List row = (List) item;
                            int shiftRow = LetterLayout.shiftRow;
                            // Only the shift row adds 1.5 width units for the shift key, matching
                            // the 1.5 weight given to that key below.
                            float shiftWidth = i == shiftRow ? 1.5F : 0.0F;
                            float rowWidth = row.size() + shiftWidth;
                            // Center narrower rows within a 13-unit wide keyboard
                            float sidePadding;
                            if (split) {
                                sidePadding = 0.0F;
                            } else {
                                // Unless split, padding is half the unused width of a 13-unit row,
                                // never negative. For example, 10 keys give (13 - 10) / 2 = 1.5 on
                                // each side; the shift row with 9 keys gives (13 - 10.5) / 2 =
                                // 1.25; 14 keys give 0.
                                sidePadding = RangesKt.coerceAtLeast((13.0F - rowWidth) / 2.0F, 0.0F);
                            }
                            Modifier rowModifier = ModifierOps.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier), 0.0F, 2.0F, 1);
                            RowMeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 6);
                            int rowKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                            LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                            NodeFactory rowFactory = UiNodeOps.getFactory();
                            composer.startReusableNode();
                            if (composer.isInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, rowPolicy);
                            NodeUpdater.set(UiNodeOps.getSetLocals(), composer, rowLocals);
                            Integer boxedRowKeyHash = rowKeyHash;
                            NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedRowKeyHash);
                            NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                            NodeUpdater.set(UiNodeOps.getSetModifier(), composer, rowMaterialized);
                            // A leading spacer is emitted only when there is padding. The two
                            // group keys let the composer tell the padded and unpadded forms
                            // apart, and the same pair appears again after the keys.
                            if (sidePadding > 0.0F) {
                                composer.startReplaceGroup(-122990781);
                                Spacers.spacer(composer, Weights.of(sidePadding));
                            } else {
                                composer.startReplaceGroup(468838922);
                            }
                            composer.endReplaceGroup();
                            // The shift key is placed only on the shift row, at its left edge
                            // before any letters.
                            if (i == shiftRow) {
                                composer.startReplaceGroup(482731541);
                                State shift = this.shiftState;
                                ShiftMode shiftMode = (ShiftMode) shift.getValue();
                                ShiftMode capsLock = ShiftMode.CAPS_LOCK;
                                // CAPS_LOCK shows one glyph and every other shift mode shows the
                                // other. The spoken description follows the same split between
                                // caps lock and shift.
                                String shiftLabel = shiftMode == capsLock ? "\u21ea" : "\u21e7";
                                boolean shiftActive;
                                // Any mode other than NONE highlights the key, so single shift and
                                // caps lock both use the active colours.
                                if ((ShiftMode) shift.getValue() != ShiftMode.NONE) {
                                    shiftActive = true;
                                } else {
                                    shiftActive = false;
                                }
                                String shiftDescription = StringResources.get((ShiftMode) shift.getValue() == capsLock ? R.string.a11y_key_caps_lock
                                        : R.string.a11y_key_shift, composer);
                                KeyDefinition shiftKey = new KeyDefinition(6, shiftLabel, null);
                                Modifier shiftModifier = Weights.of(1.5F);
                                BoxedColor shiftBackground = BoxedColor.box(shiftActive ? activeKeyBackground : keyBackground);
                                BoxedColor shiftForeground = BoxedColor.box(shiftActive ? activeKeyForeground : keyForeground);
                                // The shift action captures onKeyClick and the view model. Mode 1
                                // separates it from the mode-0 ModeAction used in the bottom row.
                                boolean shiftChanged = composer.changed(keyClick) | composer.changedInstance(handler);
                                Object shiftValue = composer.rememberedValue();
                                if (shiftChanged || shiftValue == empty) {
                                    shiftValue = new ModeAction(keyClick, handler, 1);
                                    composer.updateRememberedValue(shiftValue);
                                }
                                KeyboardKeys.key(shiftKey, false, shiftModifier, keyHeight, shiftBackground, shiftForeground, null, shiftDescription, false, 0, null, null, null, (Function0) shiftValue, composer,
                                        0, 0, 8002);
                            } else {
                                composer.startReplaceGroup(468838922);
                            }
                            composer.endReplaceGroup();
                            if (split) {
                                // Split mode inserts a marker string at the middle. Integer
                                // division puts any odd key on the right: 9 keys become 4, gap, 5.
                                int half = row.size() / 2;
                                List builder = CollectionsKt.createListBuilder();
                                builder.addAll(CollectionsKt.take(row, half));
                                builder.add("__SPLIT__");
                                builder.addAll(CollectionsKt.drop(row, half));
                                row = CollectionsKt.build(builder);
                            }
                            composer.startReplaceGroup(-122907174);
                            // Entries are either strings, which become gaps, or key definitions.
                            // Anything else emits an empty group so the group sequence stays
                            // balanced.
                            for (Object entry : row) {
                                // Every string entry is rendered as a gap, not only the split
                                // marker. The gap is 2 units wide with wideSpace and 1 unit
                                // without.
                                if (entry instanceof String) {
                                    composer.startReplaceGroup(-122906554);
                                    Spacers.spacer(composer, Weights.of(wideSpace ? 2.0F : 1.0F));
                                    composer.endReplaceGroup();
                                    continue;
                                }
                                if (entry instanceof KeyDefinition) {
                                    composer.startReplaceGroup(485146596);
                                    KeyDefinition definition = (KeyDefinition) entry;
                                    List alternates = definition.alternates;
                                    String keyLabel = definition.label;
                                    boolean isLetter;
                                    // Only a one-character label whose character is a letter
                                    // counts as a letter key; multi-character labels and symbols
                                    // keep their case and their hint.
                                    if (keyLabel.length() == 1 && Character.isLetter(keyLabel.charAt(0))) {
                                        isLetter = true;
                                    } else {
                                        isLetter = false;
                                    }
                                    if (uppercase && isLetter) {
                                        // Locale.ROOT keeps the upper-casing the same whatever the
                                        // device language is.
                                        keyLabel = keyLabel.toUpperCase(Locale.ROOT);
                                    }
                                    String hint;
                                    // Letter keys never show a hint. Other keys show their first
                                    // alternate, or an empty hint when there is none.
                                    if (isLetter || (hint = (String) CollectionsKt.firstOrNull(alternates)) == null) {
                                        hint = "";
                                    }
                                    // The layout definition is never changed: a new display
                                    // definition with the adjusted label and hint is passed to the
                                    // key, with the same alternates.
                                    KeyDefinition displayKey = new KeyDefinition(keyLabel, hint, alternates);
                                    Modifier weight = Weights.of(1.0F);
                                    boolean keyClickChanged = composer.changed(keyClick);
                                    // The press handler combines onKeyClick, the shared alternate
                                    // handler and the view model, and is passed to the key as its
                                    // press callback.
                                    boolean pressChanged = keyClickChanged | composer.changed(onAlternate) | composer.changedInstance(handler);
                                    Object pressValue = composer.rememberedValue();
                                    if (pressChanged || pressValue == empty) {
                                        pressValue = new KeyPressHandler(keyClick, onAlternate, handler);
                                        composer.updateRememberedValue(pressValue);
                                    }
                                    Function1 onPress = (Function1) pressValue;
                                    // The tap action is cached on the final label, so switching
                                    // case rebuilds it with the upper- or lower-case text. The
                                    // flagState object and the letter flag are captured too.
                                    boolean letterChanged = composer.changed(keyClick) | composer.changed(isLetter) | composer.changed(flag) | composer.changedInstance(handler) | composer.changed(keyLabel) | composer.changed(onAlternate);
                                    Object letterValue = composer.rememberedValue();
                                    if (letterChanged || letterValue == empty) {
                                        letterValue = new LetterKeyAction(keyClick, isLetter, handler, keyLabel, onAlternate, flag);
                                        composer.updateRememberedValue(letterValue);
                                    }
                                    KeyboardKeys.key(displayKey, false, weight, keyHeight, null, null, null, null, false, 0, null, onPress, null,
                                            (Function0) letterValue, composer, 0, 0, 6130);
                                    composer.endReplaceGroup();
                                    continue;
                                }
                                composer.startReplaceGroup(468838922);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            // Trailing padding mirrors the leading spacer, so the keys stay
                            // centred within the 13 units.
                            if (sidePadding > 0.0F) {
                                composer.startReplaceGroup(-122804349);
                                Spacers.spacer(composer, Weights.of(sidePadding));
                            } else {
                                composer.startReplaceGroup(468838922);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            i = next;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(810053879);
                    // Number pad: a column of full-width rows with the same side padding as the
                    // other layouts.
                    Modifier numbersModifier = ModifierOps.paddingSymmetric(emptyModifier, 4.0F, 0.0F, 2);
                    ColumnMeasurePolicy numbersPolicy = Columns.measurePolicy(columnAlignment, composer, 0);
                    int numbersKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                    LocalMap numbersLocals = composer.getCurrentCompositionLocalMap();
                    Modifier numbersMaterialized = ModifierOps.materialize(composer, numbersModifier);
                    NodeFactory numbersFactory = UiNodeOps.getFactory();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(numbersFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, numbersPolicy);
                    NodeUpdater.set(UiNodeOps.getSetLocals(), composer, numbersLocals);
                    Integer boxedNumbersKeyHash = numbersKeyHash;
                    NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedNumbersKeyHash);
                    NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                    NodeUpdater.set(UiNodeOps.getSetModifier(), composer, numbersMaterialized);
                    // Fixed four-by-three grid: three rows of digits and a last row of comma, zero
                    // and period. It ignores split, wideSpace and uppercase.
                    List numberRows = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"1", "2", "3"}), CollectionsKt.listOf(new String[]{"4", "5", "6"}),
                            CollectionsKt.listOf(new String[]{"7", "8", "9"}), CollectionsKt.listOf(new String[]{",", "0", "."})});
                    composer.startReplaceGroup(1283355060);
                    for (List numberRow : (List<List>) numberRows) {
                        Modifier rowModifier = ModifierOps.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier), 0.0F, 2.0F, 1);
                        RowMeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                        LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                        NodeFactory rowFactory = UiNodeOps.getFactory();
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, rowPolicy);
                        NodeUpdater.set(UiNodeOps.getSetLocals(), composer, rowLocals);
                        Integer boxedRowKeyHash = rowKeyHash;
                        NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedRowKeyHash);
                        NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                        NodeUpdater.set(UiNodeOps.getSetModifier(), composer, rowMaterialized);
                        composer.startReplaceGroup(-59109183);
                        for (String digit : (List<String>) numberRow) {
                            // Each digit key has weight 1, so the three keys share each row
                            // evenly. The action captures the digit string and both click
                            // callbacks.
                            KeyDefinition digitKey = new KeyDefinition(6, digit, null);
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            boolean digitChanged = composer.changed(keyClick) | composer.changed(symbolClick) | composer.changed(digit);
                            Object digitValue = composer.rememberedValue();
                            if (digitChanged || digitValue == empty) {
                                digitValue = new TextInputAction(keyClick, symbolClick, digit, 0);
                                composer.updateRememberedValue(digitValue);
                            }
                            KeyboardKeys.key(digitKey, false, weight, keyHeight, null, null, null, null, false, 0, null, null, null, (Function0) digitValue, composer, 0,
                                    0, 8178);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(806237190);
                // Main layout: rows come from MainLayout, and each row is full width with 2 units
                // of vertical padding.
                Modifier mainModifier = ModifierOps.paddingSymmetric(emptyModifier, 4.0F, 0.0F, 2);
                ColumnMeasurePolicy mainPolicy = Columns.measurePolicy(columnAlignment, composer, 0);
                int mainKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                LocalMap mainLocals = composer.getCurrentCompositionLocalMap();
                Modifier mainMaterialized = ModifierOps.materialize(composer, mainModifier);
                NodeFactory mainFactory = UiNodeOps.getFactory();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(mainFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, mainPolicy);
                NodeUpdater.set(UiNodeOps.getSetLocals(), composer, mainLocals);
                Integer boxedMainKeyHash = mainKeyHash;
                NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedMainKeyHash);
                NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                NodeUpdater.set(UiNodeOps.getSetModifier(), composer, mainMaterialized);
                composer.startReplaceGroup(742331947);
                for (List layoutRow : (List<List>) MainLayout.rows()) {
                    Modifier rowModifier = ModifierOps.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier), 0.0F, 2.0F, 1);
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 6);
                    int rowKeyHash = Long.hashCode(ComposeUtils.currentKeyHash(composer));
                    LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                    NodeFactory rowFactory = UiNodeOps.getFactory();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeOps.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(UiNodeOps.getSetLocals(), composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    NodeUpdater.set(UiNodeOps.getSetKeyHash(), composer, boxedRowKeyHash);
                    NodeUpdater.apply(composer, UiNodeOps.getApplyKeyHash());
                    NodeUpdater.set(UiNodeOps.getSetModifier(), composer, rowMaterialized);
                    if (split) {
                        // Split mode inserts a "SPACE" marker at the middle of the row. With 10
                        // keys half is 5, giving 5 keys, a gap, then 5 keys.
                        int half = layoutRow.size() / 2;
                        ArrayList splitRow = new ArrayList<>();
                        splitRow.addAll(CollectionsKt.take(layoutRow, half));
                        splitRow.add("SPACE");
                        splitRow.addAll(CollectionsKt.drop(layoutRow, half));
                        layoutRow = splitRow;
                    }
                    composer.startReplaceGroup(1652680928);
                    for (Object entry : layoutRow) {
                        // Unlike the letters layout, only the exact string "SPACE" becomes a gap
                        // here. Any other string falls through to the empty group.
                        if (entry instanceof String && CommonUtils.areEqual(entry, "SPACE")) {
                            composer.startReplaceGroup(-306494814);
                            Spacers.spacer(composer, Weights.of(wideSpace ? 2.0F : 1.0F));
                            composer.endReplaceGroup();
                            continue;
                        }
                        if (entry instanceof KeyDefinition) {
                            composer.startReplaceGroup(-306249852);
                            KeyDefinition definition = (KeyDefinition) entry;
                            Modifier weight = Weights.of(1.0F);
                            // The tap action captures the definition itself, so a different entry
                            // object at this position rebuilds it.
                            boolean tapChanged = composer.changed(keyClick) | composer.changed(symbolClick) | composer.changedInstance(entry);
                            Object tapValue = composer.rememberedValue();
                            if (tapChanged || tapValue == empty) {
                                tapValue = new KeyTapAction(keyClick, symbolClick, definition, 5);
                                composer.updateRememberedValue(tapValue);
                            }
                            Function0 onTap = (Function0) tapValue;
                            // The swipe handler captures uppercase, so changing case rebuilds it.
                            // It is the same for every key in the layout.
                            boolean swipeChanged = composer.changed(keyClick) | composer.changedInstance(handler) | composer.changed(uppercase);
                            Object swipeValue = composer.rememberedValue();
                            if (swipeChanged || swipeValue == empty) {
                                swipeValue = new SwipeHandler(keyClick, handler, uppercase);
                                composer.updateRememberedValue(swipeValue);
                            }
                            Function1 onSwipe = (Function1) swipeValue;
                            boolean keyClickChanged = composer.changed(keyClick);
                            // The commit action captures the definition, the keyState and
                            // primaryList State objects and the view model. The State objects are
                            // compared by identity, not by their current values.
                            boolean commitChanged = composer.changedInstance(entry) | keyClickChanged | composer.changed(keyStateRef) | composer.changed(primary) | composer.changedInstance(handler);
                            Object commitValue = composer.rememberedValue();
                            if (commitChanged || commitValue == empty) {
                                commitValue = new KeyCommitAction(keyClick, definition, handler, keyStateRef, primary, 0);
                                composer.updateRememberedValue(commitValue);
                            }
                            // Main-layout keys get the definition unchanged, with uppercase passed
                            // through for the key to apply, along with the tap, swipe and commit
                            // actions.
                            KeyboardKeys.key(definition, uppercase, weight, keyHeight, null, null, null, null, true, 0, onTap, onSwipe, null, (Function0) commitValue, composer,
                                    100663296, 0, 4848);
                            composer.endReplaceGroup();
                            continue;
                        }
                        composer.startReplaceGroup(-313965783);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Gap between the key layout and the bottom row, emitted after every branch.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 4.0F));
            LayoutMode currentMode = (LayoutMode) modeState.getValue();
            // Two LayoutSwitchAction objects differ only in their trailing selector, 0 or 1. Both
            // capture modeState as an object, so they are rebuilt only when a different State
            // instance arrives.
            boolean switchChanged = composer.changed(keyClick) | composer.changed(modeState) | composer.changedInstance(handler) | composer.changed(symbolClick);
            Object switchValue = composer.rememberedValue();
            if (switchChanged || switchValue == empty) {
                switchValue = new LayoutSwitchAction(keyClick, handler, symbolClick, modeState, 0);
                composer.updateRememberedValue(switchValue);
            }
            Function0 onSwitch = (Function0) switchValue;
            // The cycle action also captures the label and keyState objects, so it checks six
            // inputs before reuse.
            boolean cycleChanged = composer.changed(keyClick) | composer.changed(modeState) | composer.changedInstance(handler) | composer.changed(symbolClick) | composer.changed(labelState) | composer.changed(keyStateRef);
            Object cycleValue = composer.rememberedValue();
            if (cycleChanged || cycleValue == empty) {
                cycleValue = new LayoutCycleAction(keyClick, handler, symbolClick, modeState, labelState, keyStateRef);
                composer.updateRememberedValue(cycleValue);
            }
            Function0 onCycle = (Function0) cycleValue;
            boolean secondSwitchChanged = composer.changed(keyClick) | composer.changed(modeState) | composer.changedInstance(handler) | composer.changed(symbolClick);
            Object secondSwitchValue = composer.rememberedValue();
            if (secondSwitchChanged || secondSwitchValue == empty) {
                secondSwitchValue = new LayoutSwitchAction(keyClick, handler, symbolClick, modeState, 1);
                composer.updateRememberedValue(secondSwitchValue);
            }
            Function0 onSecondSwitch = (Function0) secondSwitchValue;
            boolean modeActionChanged = composer.changed(keyClick) | composer.changedInstance(handler);
            Object modeActionValue = composer.rememberedValue();
            if (modeActionChanged || modeActionValue == empty) {
                modeActionValue = new ModeAction(keyClick, handler, 0);
                composer.updateRememberedValue(modeActionValue);
            }
            Function0 onModeAction = (Function0) modeActionValue;
            boolean toggleChanged = composer.changed(keyClick) | composer.changed(modeState) | composer.changedInstance(handler) | composer.changed(symbolClick);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                // The toggle is a one-argument function, unlike the other bottom-row actions, and
                // is passed to the bottom row in its own parameter position.
                toggleValue = new LayoutToggleAction(keyClick, handler, symbolClick, modeState, 4);
                composer.updateRememberedValue(toggleValue);
            }
            // The bottom row receives the mode read at this point together with uppercase,
            // keyHeight and split, so it can change its keys to match the active layout.
            KeyboardKeys.bottomRow(currentMode, uppercase, keyHeight, split, onSwitch, onCycle, onSecondSwitch, onModeAction, (Function1) toggleValue, onCloseAction, composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
            // Closes the panel column opened at the start of the render path. Every node opened
            // inside the branches has already been closed.
            composer.endNode();
            return unit;
        }
        // Taken when the composer reports that nothing relevant changed. The previous output is
        // kept and the group is skipped as a whole.
        composer.skipToGroupEnd();
        return unit;
    }
}
