/*
 * Packs many small callbacks into one Function1: invoke switches on the integer kind and treats
 * first and second as the two objects captured for that callback, casting them to the types its
 * branch expects. The branches cover lifecycle-driven accessibility state, listener removal,
 * drawing, slider and scroll deltas, a batch SQL insert, font resolution, text commits, snapshot
 * read tracking and recomposer shutdown. Several branches return a DisposalAction built from the
 * same captured objects, so the caller can later undo the registration that branch just made. The
 * kind must agree with what first and second hold, or the casts in invoke throw
 * ClassCastException. Any kind without a case of its own, including 29, runs the default
 * size-scaling branch.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.DerivedState;
import androidx.lifecycle.Lifecycle;

public final class StateDispatcher implements Function1 {
    /**
     * Chooses the branch run by invoke: the first constructor fixes it at 29 and the second at 12,
     * while the general constructor takes it from the caller.
     */
    public final int kind;
    /**
     * The meaning and type of first and second depend on kind, and are checked only by the casts
     * in the matching branch of invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Sets up the default branch (kind 29): entities holds the ratio read on every call, and
     * archetypes is the size state that the branch writes back.
     */
    public StateDispatcher(LayoutOwner owner, DerivedState entities, MutableState archetypes) {
        this.kind = 29;
        this.first = entities;
        this.second = archetypes;
    }

    /**
     * Builds the kind 12 callback around the emitter and writer, which that branch hands on to the
     * default action it installs.
     */
    public StateDispatcher(boolean present, String type, String location, String time, Emitter seen, Writer number) {
        this.kind = 12;
        this.first = seen;
        this.second = number;
    }

    /**
     * General form: type picks the branch, and loop and clock become first and second, so the
     * caller must pair them with the casts that case performs.
     */
    public StateDispatcher(int type, Object loop, Object clock) {
        this.kind = type;
        this.first = loop;
        this.second = clock;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case reads its captured objects first, then casts the argument to the type that
        // callback receives.
        switch (this.kind) {
            case 0: {
                // Detaches the captured listener from the remover. The argument is not read.
                Remover remover = (Remover) this.first;
                Object listener = this.second;
                remover.remove((Listener) listener);
                return Unit.INSTANCE;
            }
            case 1: {
                AccessibilityStateObserver observer = (AccessibilityStateObserver) this.first;
                AccessibilityManager manager = (AccessibilityManager) this.second;
                // Only ON_RESUME does anything here. Each current flag is written into its state
                // before its listener is added, so the state holds the right value even if no
                // change callback ever fires.
                if (((Lifecycle.Event) value) == Lifecycle.Event.ON_RESUME) {
                    boolean enabled = manager.isEnabled();
                    observer.enabledState.setValue(Boolean.valueOf(enabled));
                    manager.addAccessibilityStateChangeListener(observer);
                    // The touch exploration observer is optional. When it is null, only the
                    // general enabled flag is tracked.
                    TouchExplorationObserver explorationObserver = observer.touchExplorationObserver;
                    if (explorationObserver != null) {
                        boolean touchState = manager.isTouchExplorationEnabled();
                        explorationObserver.enabledState.setValue(Boolean.valueOf(touchState));
                        manager.addTouchExplorationStateChangeListener(explorationObserver);
                    }
                    // Spoken and audible feedback flags are read and registered only on API 33 and
                    // above, and only when the features holder exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityFeatures features = observer.features;
                        if (features != null) {
                            boolean spoken = AccessibilityStateObserver.hasSpokenFeedback(manager);
                            features.spokenState.setValue(Boolean.valueOf(spoken));
                            boolean audible = AccessibilityStateObserver.hasAudibleFeedback(manager);
                            features.audibleState.setValue(Boolean.valueOf(audible));
                            AccessibilityHelper.register(manager, StateUtil.createObserver(features));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Controller controller = (Controller) this.first;
                Holder holder = (Holder) this.second;
                Job job = (Job) value;
                // Cancels any running job before clearing the field, so a later call finds null
                // and does not cancel it a second time.
                JobImpl jobImpl = controller.job;
                if (jobImpl != null) {
                    jobImpl.cancel();
                }
                controller.job = null;
                // Resumes the waiting continuation with Unit and then clears it, so this path
                // resumes it at most once.
                Continuation continuation = holder.continuation;
                if (continuation != null) {
                    continuation.resumeWith(Unit.INSTANCE);
                }
                holder.continuation = null;
                return Unit.INSTANCE;
            }
            case 3: {
                Gate gate = (Gate) this.first;
                Context context = (Context) this.second;
                EffectScope effectScope = (EffectScope) value;
                // An existing subscription attaches straight to the context listener. Otherwise an
                // entry made from a new Removal is added to the registry first and then attached
                // to the provider's value. With neither present, the branch throws.
                Subscription subscription = gate.subscription;
                if (subscription != null) {
                    Subscription.attach(subscription, context.listener);
                } else {
                    Provider provider = gate.provider;
                    if (provider != null) {
                        Registry registry = context.registry;
                        // getClass here only forces a NullPointerException if the registry is
                        // null.
                        registry.getClass();
                        Removal removal = new Removal(registry, null);
                        Entry entry = new Entry(registry, removal);
                        registry.entries.add(entry);
                        Subscription.attach(provider.get(), entry);
                    } else {
                        throw new IllegalStateException("Unreachable");
                    }
                }
                // The returned DisposalAction captures gate and context, so the caller can undo
                // this attachment later.
                return new DisposalAction(0, gate, context);
            }
            case 4: {
                Modifier modifier = (Modifier) this.first;
                Painter painter = (Painter) this.second;
                DrawScope drawScope = (DrawScope) value;
                // The content is drawn first, so the shape from drawShape lands on top of it.
                drawScope.drawContent();
                Box.drawShape(drawScope, modifier, painter, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 5: {
                Wrapper wrapper = (Wrapper) this.first;
                Painter painter2 = (Painter) this.second;
                DrawScope drawScope2 = (DrawScope) value;
                // Same as kind 4, except that the modifier is read from the wrapper.
                drawScope2.drawContent();
                Box.drawShape(drawScope2, wrapper.modifier, painter2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 6: {
                Pager pager = (Pager) this.first;
                Scope scope = (Scope) this.second;
                Throwable throwable2 = (Throwable) value;
                // Runs on completion and detaches the scope from the pager owner whether or not a
                // throwable is passed.
                pager.owner.detach(scope);
                return Unit.INSTANCE;
            }
            case 7: {
                Filter filter = (Filter) this.first;
                Ref.BooleanRef entryCounter = (Ref.BooleanRef) this.second;
                Node node = (Node) value;
                // The shared flag only ever goes from false to true: once any node matches, every
                // later call also sees true. The result is its negation, so it is true up to the
                // first match and false from then on.
                boolean hasMatch = node.matches(filter);
                boolean hadPrevious = entryCounter.element;
                boolean pending = hadPrevious || hasMatch;
                entryCounter.element = pending;
                return Boolean.valueOf(!pending);
            }
            case 8: {
                Query query = (Query) this.first;
                Ref.BooleanRef counter = (Ref.BooleanRef) this.second;
                Node node2 = (Node) value;
                // Keeps the same sticky flag as kind 7, but tests each node with contains and the
                // query.
                boolean hasMatch = node2.contains(query);
                boolean hadPrevious = counter.element;
                boolean pending = hadPrevious || hasMatch;
                counter.element = pending;
                return Boolean.valueOf(!pending);
            }
            case 9: {
                MeasureSource source = (MeasureSource) this.first;
                Painter painter = (Painter) this.second;
                DrawScope drawScope = (DrawScope) value;
                drawScope.drawContent();
                // The background is drawn over the content only while at least one of showBounds
                // or showSize is true.
                if (((Boolean) source.showBounds.getValue()).booleanValue()
                        || ((Boolean) source.showSize.getValue()).booleanValue()) {
                    Box.drawBackground(drawScope, painter, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DatabaseHolder database = (DatabaseHolder) this.first;
                ArrayList callback = (ArrayList) this.second;
                SqlConnection connection = (SqlConnection) value;
                // getClass here only forces a NullPointerException if the connection is null.
                connection.getClass();
                // One prepared statement is reused for every row. Bind, step and reset run once
                // per element, so each bind starts from a reset statement.
                Transaction transaction = database.insertTransaction;
                // An id bound as 0 reaches the table as NULL through nullif, and a row that
                // clashes with an existing one replaces it.
                String sql = "INSERT OR REPLACE INTO `dictionary` (`id`,`keystroke`,`character`,`frequency`,`character_weight`,`phrase_weight`) VALUES (nullif(?, 0),?,?,?,?,?)";
                SqlStatement statement = connection.prepare(sql);
                try {
                    int index2 = 0;
                    int size = callback.size();
                    while (index2 < size) {
                        Object element = callback.get(index2);
                        index2++;
                        // Null entries in the list are skipped without touching the statement.
                        if (element != null) {
                            transaction.bind(statement, element);
                            statement.step();
                            statement.reset();
                        }
                    }
                } catch (Throwable throwable) {
                    // On failure the statement is closed with the throwable passed along, and the
                    // throwable is rethrown. On success it is closed below with null.
                    try {
                        throw throwable;
                    } finally {
                        SqlUtil.closeFinally(statement, throwable);
                    }
                }
                SqlUtil.closeFinally(statement, null);
                return Unit.INSTANCE;
            }
            case 11: {
                Scroller scroller = (Scroller) this.first;
                Slider slider = (Slider) this.second;
                // packed stores x as float bits in its high 32 bits and y in its low 32 bits. When
                // reverseDirection is set, the whole offset is first scaled by -1.
                long pressPosition = ((Offset) value).packed;
                long delta;
                if (slider.reverseDirection) {
                    delta = Geometry.times(-1.0f, pressPosition);
                } else {
                    delta = Geometry.times(1.0f, pressPosition);
                }
                float value1;
                // Vertical sliders take the low half (y) and all others take the high half (x).
                // For example, a press offset of (3, -5) with reverseDirection becomes (-3, 5),
                // and a vertical slider then reports 5.0.
                if (slider.orientation == Orientation.Vertical) {
                    int index = (int) (4294967295L & delta);
                    value1 = Float.intBitsToFloat(index);
                } else {
                    int index = (int) (delta >> 32);
                    value1 = Float.intBitsToFloat(index);
                }
                // Only the chosen component is forwarded to the listener; the other axis is
                // dropped.
                scroller.listener.onDelta(value1);
                return Unit.INSTANCE;
            }
            case 12: {
                Emitter emitter = (Emitter) this.first;
                Writer writer = (Writer) this.second;
                Sink sink = (Sink) value;
                // Sets role 6 on the sink and installs a default action wrapping a kind 9 Lambda
                // that holds the emitter and writer.
                Checks.setRole(sink, 6);
                Lambda lambda = new Lambda(9, emitter, writer);
                sink.set(Actions.defaultAction, new Block(null, lambda));
                return Unit.INSTANCE;
            }
            case 13: {
                View view = (View) this.first;
                Function0 callback = (Function0) this.second;
                EffectScope completion = (EffectScope) value;
                // The observer is built for the view and callback and returned inside a kind 7
                // DisposalAction, which ties its disposal to that observer.
                Observer observer = new Observer(view, callback);
                return new DisposalAction(7, observer, null);
            }
            case 14: {
                Remover remover = (Remover) this.first;
                RegisteredHandler onDestroy = (RegisteredHandler) this.second;
                // Same as kind 0, but removes a registered handler. The argument is not read.
                remover.remove(onDestroy);
                return Unit.INSTANCE;
            }
            case 15: {
                Resolver resolver = (Resolver) this.first;
                Request request = (Request) this.second;
                // The argument is the cleanup callback passed to any pending asynchronous load.
                // Only a FontFamily spec goes through font matching; any other spec leaves result
                // null and falls through to the platform typefaces below.
                Function1 cleanup = (Function1) value;
                AsyncFontLoader asyncLoader = resolver.asyncLoader;
                PlatformFontLoader platformLoader = resolver.platformLoader;
                Loader loader = resolver.fallbackLoader;
                asyncLoader.getClass();
                FontSpec spec = request.spec;
                boolean isFontFamily = spec instanceof FontFamily;
                Object result;
                if (!isFontFamily) {
                    result = null;
                } else {
                    List collection = ((FontFamily) spec).fonts;
                    Locator requested = request.weight;
                    int style = request.style;
                    int fontSize = collection.size();
                    // The first pass keeps only fonts whose weight equals the requested one, and
                    // only while request.style is 0.
                    ArrayList filteredFonts = new ArrayList<>(fontSize);
                    int fontCount = collection.size();
                    for (int index = 0; index < fontCount; index++) {
                        Object element = collection.get(index);
                        if (Intrinsics.areEqual(((Font) element).weight, requested) && style == 0) {
                            filteredFonts.add(element);
                        }
                    }
                    // With no exact match and style 0, the whole family stays as candidates, and
                    // weight matching then narrows it.
                    if (filteredFonts.isEmpty()) {
                        int size = collection.size();
                        ArrayList fontsWithStyle = new ArrayList<>(size);
                        int size2 = collection.size();
                        for (int index = 0; index < size2; index++) {
                            Object element = collection.get(index);
                            if (style == 0) {
                                fontsWithStyle.add(element);
                            }
                        }
                        if (!fontsWithStyle.isEmpty()) {
                            collection = fontsWithStyle;
                        }
                        // Pick the fonts whose weight is closest to the requested one.
                        int comparison = requested.compareTo(Locator.lowerBound);
                        int requestedWeight = requested.value;
                        // Below lowerBound, the nearest lighter weight wins and the nearest
                        // heavier one is the fallback. Example: a request of 300 with fonts at
                        // 100, 200 and 600 keeps only the 200 fonts; with fonts at 600 and 700
                        // only, it keeps the 600 fonts.
                        if (comparison < 0) {
                            int size1 = collection.size();
                            Locator closestWeightLow = null;
                            Locator closestWeightHigh = null;
                            for (int index = 0; index < size1; index++) {
                                Locator fontLocator = ((Font) collection.get(index)).weight;
                                int currentWeight = fontLocator.value;
                                // Each search loop tracks the heaviest weight below the request
                                // and the lightest at or above it. A font exactly at the request
                                // ends the loop, with both pointing at it.
                                if (Intrinsics.compare(currentWeight, requestedWeight) < 0) {
                                    if (closestWeightLow == null || Intrinsics.compare(currentWeight, closestWeightLow.value) > 0) {
                                        closestWeightLow = fontLocator;
                                    }
                                } else {
                                    if (Intrinsics.compare(currentWeight, requestedWeight) <= 0) {
                                        closestWeightLow = fontLocator;
                                        closestWeightHigh = closestWeightLow;
                                        break;
                                    }
                                    if (closestWeightHigh == null || Intrinsics.compare(currentWeight, closestWeightHigh.value) < 0) {
                                        closestWeightHigh = fontLocator;
                                    }
                                }
                            }
                            // With no lighter font, the nearest heavier one is used. An empty
                            // collection leaves both null, so the filter below matches nothing.
                            if (closestWeightLow == null) {
                                closestWeightLow = closestWeightHigh;
                            }
                            // Every font that shares the chosen weight is kept, so several fonts
                            // of one weight can survive.
                            int size3 = collection.size();
                            filteredFonts = new ArrayList<>(size3);
                            int size4 = collection.size();
                            for (int index = 0; index < size4; index++) {
                                Object element = collection.get(index);
                                if (Intrinsics.areEqual(((Font) element).weight, closestWeightLow)) {
                                    filteredFonts.add(element);
                                }
                            }
                        } else {
                            Locator weightNormal = Locator.upperBound;
                            // Above upperBound the preference flips: the nearest heavier weight
                            // wins and the nearest lighter one is the fallback.
                            if (requested.compareTo(weightNormal) > 0) {
                                int size3 = collection.size();
                                Locator bestLowEnd = null;
                                Locator bestHighStart = null;
                                for (int index = 0; index < size3; index++) {
                                    Locator fontLocator = ((Font) collection.get(index)).weight;
                                    int currentWeight = fontLocator.value;
                                    if (Intrinsics.compare(currentWeight, requestedWeight) < 0) {
                                        if (bestLowEnd == null || Intrinsics.compare(currentWeight, bestLowEnd.value) > 0) {
                                            bestLowEnd = fontLocator;
                                        }
                                    } else {
                                        if (Intrinsics.compare(currentWeight, requestedWeight) <= 0) {
                                            bestLowEnd = fontLocator;
                                            bestHighStart = bestLowEnd;
                                            break;
                                        }
                                        if (bestHighStart == null || Intrinsics.compare(currentWeight, bestHighStart.value) < 0) {
                                            bestHighStart = fontLocator;
                                        }
                                    }
                                }
                                // The heavier candidate replaces the lighter one whenever it
                                // exists.
                                if (bestHighStart != null) {
                                    bestLowEnd = bestHighStart;
                                }
                                int size5 = collection.size();
                                filteredFonts = new ArrayList<>(size5);
                                int size6 = collection.size();
                                for (int index = 0; index < size6; index++) {
                                    Object element = collection.get(index);
                                    if (Intrinsics.areEqual(((Font) element).weight, bestLowEnd)) {
                                        filteredFonts.add(element);
                                    }
                                }
                            } else {
                                // Between the two bounds, only fonts at or below upperBound are
                                // searched first, again preferring the nearest heavier weight.
                                int size3 = collection.size();
                                Locator bestBeforeNormal = null;
                                Locator bestAfterNormal = null;
                                for (int i = 0; i < size3; i++) {
                                    Locator fontLocator = ((Font) collection.get(i)).weight;
                                    if (Intrinsics.compare(fontLocator.value, weightNormal.value) <= 0) {
                                        int currentWeight = fontLocator.value;
                                        if (Intrinsics.compare(currentWeight, requestedWeight) < 0) {
                                            if (bestBeforeNormal == null || Intrinsics.compare(currentWeight, bestBeforeNormal.value) > 0) {
                                                bestBeforeNormal = fontLocator;
                                            }
                                        } else {
                                            if (Intrinsics.compare(currentWeight, requestedWeight) <= 0) {
                                                bestBeforeNormal = fontLocator;
                                                bestAfterNormal = bestBeforeNormal;
                                                break;
                                            }
                                            if (bestAfterNormal == null || Intrinsics.compare(currentWeight, bestAfterNormal.value) < 0) {
                                                bestAfterNormal = fontLocator;
                                            }
                                        }
                                    }
                                }
                                if (bestAfterNormal != null) {
                                    bestBeforeNormal = bestAfterNormal;
                                }
                                int size5 = collection.size();
                                filteredFonts = new ArrayList<>(size5);
                                int size6 = collection.size();
                                for (int i2 = 0; i2 < size6; i2++) {
                                    Object element = collection.get(i2);
                                    if (Intrinsics.areEqual(((Font) element).weight, bestBeforeNormal)) {
                                        filteredFonts.add(element);
                                    }
                                }
                                // Only when nothing at or below upperBound matched are the fonts
                                // at or above it searched, in the same way.
                                if (filteredFonts.isEmpty()) {
                                    Locator weightNormal1 = Locator.upperBound;
                                    int size1 = collection.size();
                                    Locator bestBeforeNormal1 = null;
                                    Locator bestAfterNormal1 = null;
                                    for (int index = 0; index < size1; index++) {
                                        Locator fontLocator = ((Font) collection.get(index)).weight;
                                        if (weightNormal1 == null || Intrinsics.compare(fontLocator.value, weightNormal1.value) >= 0) {
                                            int currentWeight = fontLocator.value;
                                            if (Intrinsics.compare(currentWeight, requestedWeight) < 0) {
                                                if (bestBeforeNormal1 == null || Intrinsics.compare(currentWeight, bestBeforeNormal1.value) > 0) {
                                                    bestBeforeNormal1 = fontLocator;
                                                }
                                            } else {
                                                if (Intrinsics.compare(currentWeight, requestedWeight) <= 0) {
                                                    bestBeforeNormal1 = fontLocator;
                                                    bestAfterNormal1 = bestBeforeNormal1;
                                                    break;
                                                }
                                                if (bestAfterNormal1 == null || Intrinsics.compare(currentWeight, bestAfterNormal1.value) < 0) {
                                                    bestAfterNormal1 = fontLocator;
                                                }
                                            }
                                        }
                                    }
                                    if (bestAfterNormal1 != null) {
                                        bestBeforeNormal1 = bestAfterNormal1;
                                    }
                                    int size7 = collection.size();
                                    filteredFonts = new ArrayList<>(size7);
                                    int size8 = collection.size();
                                    for (int index3 = 0; index3 < size8; index3++) {
                                        Object element = collection.get(index3);
                                        if (Intrinsics.areEqual(((Font) element).weight, bestBeforeNormal1)) {
                                            filteredFonts.add(element);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    FontCache cacheRef = asyncLoader.cache;
                    FontResult fontResult;
                    // The first matched font is looked up under the cache lock, first in the LRU
                    // results and then in the recorded misses. A hit in either skips loading.
                    if (filteredFonts.size() > 0) {
                        Font cachedFont = (Font) filteredFonts.get(0);
                        CacheLock lock = (CacheLock) cacheRef.lock;
                        Object loaded;
                        lookup: {
                            synchronized (lock) {
                                Key cacheKey = new Key(cachedFont);
                                Value cacheValue = (Value) ((LruStore) cacheRef.results).get(cacheKey);
                                if (cacheValue == null) {
                                    cacheValue = (Value) cacheRef.misses.get(cacheKey);
                                }
                                if (cacheValue != null) {
                                    loaded = cacheValue.result;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock. If the platform loader throws, the
                            // fallback loader's value is used instead and cached in its place.
                            try {
                                loaded = platformLoader.load(cachedFont);
                            } catch (Exception e) {
                                loaded = loader.invoke(request);
                            }
                            Key cacheKey = new Key(cachedFont);
                            // A null load is stored in misses and a non-null one in the LRU store,
                            // so the next lookup for this font finds one or the other without
                            // loading again.
                            synchronized ((CacheLock) cacheRef.lock) {
                                if (loaded == null) {
                                    cacheRef.misses.put(cacheKey, new Value(null));
                                } else {
                                    ((LruStore) cacheRef.results).put(cacheKey, new Value(loaded));
                                }
                            }
                        }
                        // A null result, whether cached or fresh, falls back to the loader. The
                        // value is then passed to synthesis together with the request's synthesis,
                        // weight and style.
                        Object resultBytes = loaded == null ? loader.invoke(request) : loaded;
                        Object typefaceData = Typefaces.synthesize(request.synthesis, resultBytes, cachedFont, request.weight, request.style);
                        fontResult = new FontResult(null, typefaceData);
                    } else {
                        // With no candidate font at all, the fallback loader supplies the value
                        // directly.
                        Object fallback = loader.invoke(request);
                        fontResult = new FontResult(null, fallback);
                    }
                    List pendingFonts = (List) fontResult.pending;
                    Object initial = fontResult.value;
                    // Without pending fonts, the value is returned as an Immediate. Otherwise a
                    // Loaded holder is launched on the async loader's scope, and a Pending
                    // wrapping it is returned.
                    if (pendingFonts == null) {
                        result = new Immediate(initial, true);
                    } else {
                        FontCache asyncCache = asyncLoader.cache;
                        Loaded loadedFonts = new Loaded(pendingFonts, initial, request, asyncCache, cleanup, platformLoader);
                        CoroutineHelper.launch(asyncLoader.scope, null, new Launch(loadedFonts, null, 2), 1);
                        result = new Pending(loadedFonts);
                    }
                }
                if (result == null) {
                    PlatformTypefaces platformTypefaces = (PlatformTypefaces) resolver.typefaceAdapter.platformResolver;
                    FontSpec family = request.spec;
                    int style = request.style;
                    Locator weight = request.weight;
                    Immediate immediate;
                    platform: {
                        Typeface typeface;
                        // A null spec or a DefaultFontFamily uses the unnamed default family. A
                        // GenericFontFamily maps to a named family. Any other spec leaves
                        // immediate null, and the branch throws below.
                        if (family != null && !(family instanceof DefaultFontFamily)) {
                            if (!(family instanceof GenericFontFamily)) {
                                immediate = null;
                                break platform;
                            }
                            // Platform typefaces of kind 25 build a styled sans-serif directly;
                            // every other kind chooses a named family by weight.
                            switch (platformTypefaces.kind) {
                                case 25: {
                                    typeface = PlatformTypefaces.createStyled("sans-serif", weight, style);
                                    break;
                                }
                                default: {
                                    // Weights are bucketed by hundreds: 0–199 gives thin, 200–399
                                    // light, 500–599 medium and 800–1099 black, and all other
                                    // weights, including 400 and 600–799, give plain sans-serif.
                                    // For example, 700 gives class 7 and sans-serif, while 300
                                    // gives class 3 and sans-serif-light.
                                    int weightClass = weight.value / 100;
                                    String name;
                                    if (weightClass >= 0 && weightClass < 2) {
                                        name = "sans-serif-thin";
                                    } else if (2 <= weightClass && weightClass < 4) {
                                        name = "sans-serif-light";
                                    } else if (weightClass != 4) {
                                        if (weightClass == 5) {
                                            name = "sans-serif-medium";
                                        } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                            name = "sans-serif-black";
                                        } else {
                                            name = "sans-serif";
                                        }
                                    } else {
                                        name = "sans-serif";
                                    }
                                    // A named typeface equal to the plain default styled typeface,
                                    // or to the unnamed family, is treated as not found, and plain
                                    // sans-serif is used in its place.
                                    if (name.length() == 0 || Intrinsics.areEqual(typeface = PlatformTypefaces.createFamily(name, weight, style),
                                            Typeface.create(Typeface.DEFAULT, StringUtils.typefaceStyle(style, weight)))
                                            || Intrinsics.areEqual(typeface, PlatformTypefaces.createFamily(null, weight, style))) {
                                        typeface = null;
                                    }
                                    if (typeface == null) {
                                        typeface = PlatformTypefaces.createFamily("sans-serif", weight, style);
                                    }
                                    break;
                                }
                            }
                        } else {
                            switch (platformTypefaces.kind) {
                                case 25:
                                    typeface = PlatformTypefaces.createStyled(null, weight, style);
                                    break;
                                default:
                                    typeface = PlatformTypefaces.createFamily(null, weight, style);
                                    break;
                            }
                        }
                        immediate = new Immediate(typeface, true);
                    }
                    if (immediate != null) {
                        result = immediate;
                    } else {
                        // Reached only for a non-FontFamily spec that is neither default nor
                        // generic.
                        throw new IllegalStateException("Could not load font");
                    }
                }
                return result;
            }
            case 16: {
                ViewHandler handler = (ViewHandler) this.first;
                FrameRunnable callback = (FrameRunnable) this.second;
                // Removes the pending frame callback from the handler's view. The argument is not
                // read.
                handler.view.removeCallbacks(callback);
                return Unit.INSTANCE;
            }
            case 17: {
                Tracker tracker = (Tracker) this.first;
                Item item = (Item) this.second;
                // Adds the item and marks the tracker active. The returned DisposalAction holds
                // both, so the caller can undo this later.
                tracker.listeners.add(item);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposalAction(1, tracker, item);
            }
            case 18: {
                Editor editor = (Editor) this.first;
                Function0 currentConnection = (Function0) this.second;
                String text = (String) value;
                // The pre-edit buffer is read and cleared before anything is committed, so a
                // non-empty buffer goes in ahead of the new text and is committed only once.
                String buffer = (String) editor.preEditBuffer.getValue();
                editor.clearPreEdit();
                if (buffer.length() > 0) {
                    // The connection is fetched anew for each commit, and a null connection
                    // silently skips that commit.
                    InputConnection inputConnection = (InputConnection) currentConnection.invoke();
                    if (inputConnection != null) {
                        inputConnection.commitText(buffer, 1);
                    }
                }
                InputConnection inputConnection2 = (InputConnection) currentConnection.invoke();
                if (inputConnection2 != null) {
                    inputConnection2.commitText(text, 1);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Reader reader = (Reader) this.first;
                Object reference = this.second;
                EffectScope effectScope = (EffectScope) value;
                // Adds the reference to the reader's pending set and returns a kind 2
                // DisposalAction, so the caller can remove it later.
                reader.pending.add(reference);
                return new DisposalAction(2, reader, reference);
            }
            case 20: {
                Mapper mapper = (Mapper) this.first;
                Lookup lookup = (Lookup) this.second;
                Map map = (Map) value;
                // Builds a Reader from the mapper, the map passed in and the lookup.
                return new Reader(mapper, map, lookup);
            }
            case 21: {
                Collector collector = (Collector) this.first;
                RecomposeScope reference2 = (RecomposeScope) this.second;
                // Records the read value paired with the captured recompose scope.
                collector.observations.add(new Observation(value, reference2));
                return Unit.INSTANCE;
            }
            case 22: {
                Set set = (Set) this.first;
                Collector collector2 = (Collector) this.second;
                // Values outside the changed set are ignored. For a value in it, every scope
                // recorded against that value goes into the invalidated set.
                if (set.contains(value)) {
                    MutableScatterMap lock = collector2.scopeMap;
                    MutableScatterSet visitor = collector2.invalidated;
                    // A scope maps either to a single RecomposeScope or to an ElementSet of them. Both
                    // shapes add every key to the invalidated set.
                    Object raw = lock.get(value);
                    if (raw != null) {
                        if (raw instanceof MutableScatterSet) {
                            MutableScatterSet map2 = (MutableScatterSet) raw;
                            Object[] slots = map2.elements;
                            long[] ctrl = map2.metadata;
                            // ctrl.length - 2 is the index of the last group scanned. Each earlier
                            // group covers 8 slots; the last covers 7, and then the loop stops.
                            int groupEnd4 = ctrl.length - 2;
                            if (groupEnd4 >= 0) {
                                int group = 0;
                                while (true) {
                                    long value4 = ctrl[group];
                                    // A metadata byte below 0x80 marks an occupied slot.
                                    if ((~value4 << 7 & value4 & -9187201950435737472L) != -9187201950435737472L) {
                                        // A group whose metadata test finds no occupied slot is
                                        // skipped whole. Otherwise each slot's low byte is tested
                                        // and then shifted off, and slot s of group g holds its
                                        // key at index g * 8 + s.
                                        int slotOffset = 8 - ((~(group - groupEnd4)) >>> 31);
                                        for (int slot = 0; slot < slotOffset; slot++) {
                                            if ((value4 & 255L) < 128L) {
                                                Object key3 = slots[(group << 3) + slot];
                                                visitor.add((RecomposeScope) key3);
                                            }
                                            value4 >>= 8;
                                        }
                                        if (slotOffset != 8) {
                                            break;
                                        }
                                    }
                                    if (group == groupEnd4) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // A lone scope is stored directly rather than inside a set.
                            Object key4 = raw;
                            visitor.add((RecomposeScope) key4);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Mover mover = (Mover) this.first;
                Drawer component = (Drawer) this.second;
                Canvas canvas = (Canvas) value;
                // Mirrored layouts use placeMirrored. Both paths round the offsets to whole pixels
                // first.
                boolean mirrored = mover.mirrored;
                float sx = mover.offsetX;
                if (mirrored) {
                    Canvas.placeMirrored(canvas, component, canvas.roundToPx(sx), canvas.roundToPx(mover.offsetY));
                } else {
                    Canvas.place(canvas, component, canvas.roundToPx(sx), canvas.roundToPx(mover.offsetY));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                State focusColor = (State) this.first;
                State cornerRadius = (State) this.second;
                Box box = (Box) value;
                // The stroke width is 2 converted to px. The ring's radius is half of
                // indicatorSize minus half the stroke, so the stroke's outer edge sits at half the
                // indicator size. Example: a 4 px stroke and a 20 px indicator give a radius of 8
                // px and an outer edge at 10 px.
                float lineRadius = box.toPx(2.0f);
                long focusStroke = ((Color) focusColor.getValue()).value;
                float strokeRadius = box.toPx(SqlUtil.indicatorSize / 2.0f);
                float highlightRadius = lineRadius / 2.0f;
                Box.drawCircle(box, focusStroke, strokeRadius - highlightRadius, 0L, new Stroke(lineRadius, 0.0f, 0, 0, 30), 108);
                // A filled dot is added only when cornerRadius is above zero. Its radius is
                // cornerRadius in px minus half the stroke.
                if (Dimens.compare(((Dimens) cornerRadius.getValue()).value, 0.0f) > 0) {
                    long topColor = ((Color) focusColor.getValue()).value;
                    float bottomOffset = box.toPx(((Dimens) cornerRadius.getValue()).value);
                    Box.drawCircle(box, topColor, bottomOffset - highlightRadius, 0L, Defaults.FILL, 108);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ReadObserver readObserver = (ReadObserver) this.first;
                MutableScatterSet readSet = (MutableScatterSet) this.second;
                // Every read reaches the observer. The read set is optional and is filled only
                // when present.
                readObserver.onRead(value);
                if (readSet != null) {
                    readSet.add(value);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Coordinator recomposer = (Coordinator) this.first;
                Throwable parentThrowable = (Throwable) this.second;
                Throwable throwable = (Throwable) value;
                Object monitor = recomposer.stateLock;
                // Under the state lock, a parent throwable becomes the close cause, and a
                // completion throwable that is not a cancellation is added to it as suppressed.
                // Without a parent the cause is null. In both cases the state then moves to
                // ShutDown.
                synchronized (monitor) {
                    Throwable parentError = parentThrowable;
                    if (parentError != null) {
                        if (throwable != null) {
                            boolean isCancel = throwable instanceof CancellationException;
                            if (!isCancel) {
                                Throwable target = throwable;
                                Typefaces.addSuppressed(parentThrowable, target);
                            }
                        }
                    } else {
                        parentError = null;
                    }
                    recomposer.closeCause = parentError;
                    StateCell u = recomposer.state;
                    androidx.compose.runtime.Recomposer.State shutDown = androidx.compose.runtime.Recomposer.State.ShutDown;
                    u.getClass();
                    u.update(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SegmentHolder segment = (SegmentHolder) this.first;
                Frame frame = (Frame) this.second;
                Frame frame2 = (Frame) value;
                // Pairs the captured frame with the incoming one and publishes the pair through
                // the segment state.
                FramePair pair = new FramePair(frame, frame2);
                segment.state.setValue(pair);
                return Unit.INSTANCE;
            }
            case 28: {
                ScrollDispatcher source = (ScrollDispatcher) this.first;
                ScrollableNode destination = (ScrollableNode) this.second;
                Offset offset = (Offset) value;
                // inverted selects -1 and otherwise the factor is 1. Geometry.copy replaces one
                // component of the offset with 0, using selector 1 for Horizontal and 2 otherwise,
                // and the scaled result is dispatched with 1 as the first argument.
                boolean hasDistance = offset.inverted;
                float distance;
                if (hasDistance) {
                    distance = -1.0f;
                } else {
                    distance = 1.0f;
                }
                long origin = offset.packed;
                Orientation split = destination.orientation;
                long content;
                if (split == Orientation.Horizontal) {
                    content = Geometry.copy(origin, 0.0f, 1);
                } else {
                    content = Geometry.copy(origin, 0.0f, 2);
                }
                source.dispatch(1, Geometry.times(distance, content));
                return Unit.INSTANCE;
            }
            default: {
                // Default branch, run for kind 29 and for any other kind without a case.
                State size = (State) this.first;
                MutableState maxSize = (MutableState) this.second;
                Size resolved = (Size) value;
                Number ratio = (Number) size.getValue();
                float ratioValue = ratio.floatValue();
                // Width is stored as float bits in the high 32 bits and height in the low 32 bits.
                // Both are multiplied by the ratio: 100 × 50 with ratio 2 gives 200 × 100.
                float resolvedWidth = Float.intBitsToFloat((int) (resolved.packed >> 32));
                float finalWidth = resolvedWidth * ratioValue;
                float resolvedHeight = Float.intBitsToFloat((int) (resolved.packed & 4294967295L));
                float finalHeight = resolvedHeight * ratioValue;
                float maxWidthPx = Float.intBitsToFloat((int) (((Size) maxSize.getValue()).packed >> 32));
                // The state is written only when at least one dimension differs, so an equal size
                // is never published again.
                if ((maxWidthPx != finalWidth)
                        || (Float.intBitsToFloat((int) (((Size) maxSize.getValue()).packed & 4294967295L)) != finalHeight)) {
                    long width = Float.floatToRawIntBits(finalWidth);
                    long height = Float.floatToRawIntBits(finalHeight);
                    // Width is packed into the high half and height into the low half. The height
                    // is masked so its sign bits do not spill into the width half.
                    long finalSize = (width << 32) | (height & 4294967295L);
                    maxSize.setValue(new Size(finalSize));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
