/*
 * Input method service that hosts a Compose keyboard UI and drives it through a view model. An
 * ImeOwner supplies the lifecycle, view-model store and saved-state registry, and the service
 * steps that lifecycle through create, resume, pause and destroy as the service and its input view
 * start and finish. onCreate obtains the view model from the owner's store, turns its mode and
 * scale flows into eagerly started state flows, and installs a callback. Each input-view start
 * fills in the input type, language and incognito flag from the editor where they are still unset
 * and resets the view model; finishing pauses, resets again and ends any composing text.
 */
package org.renvirix.app.rakurakuime.ime;

import android.app.Application;
import android.app.Dialog;
import android.inputmethodservice.InputMethodService;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;

import org.renvirix.app.rakurakuime.R;

import unnamed.ComponentActivity;
import unnamed.ViewModelFactory;
import unnamed.MutableCreationExtras;
import unnamed.CreationExtras;
import unnamed.EmptyCreationExtras;
import unnamed.CoroutineBuilder;
import unnamed.ImeCallback;
import unnamed.ImeContent;
import unnamed.InputLanguage;
import unnamed.StateFlowRunner;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.ImeViewModel;
import unnamed.ImeOwner;
import unnamed.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class RakuRakuImeService extends InputMethodService {
    public static final int j = 0;
    /**
     * Assigned in onCreate; every later use checks for null first and throws the
     * uninitialised-property exception if it is missing.
     */
    public ImeViewModel viewModel;

    public StateFlowRunner savedStateController;
    /**
     * Both state flows collect in the owner's lifecycle scope, holding true and 0.5 until the view
     * model's flows emit.
     */
    public StateFlow modeState;
    public StateFlow scaleState;
    public final ImeOwner owner = new ImeOwner();

    @Override
    public final void onCreate() {
        super.onCreate();
        ImeOwner owner = this.owner;

        {
            // The registry is restored from an empty bundle before the lifecycle is moved to
            // created.
            owner.savedStateRegistryController.performRestore(new Bundle());
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        {
            this.savedStateController = new StateFlowRunner(this);
        }
        {
            Application application = this.getApplication();
            // The factory is created once and then shared by later onCreate calls.
            if (ViewModelFactory.instance == null) {
                ViewModelFactory.instance = new ViewModelFactory(application);
            }
            ViewModelFactory factory = ViewModelFactory.instance;
            ViewModelStore viewModelStore = owner.viewModelStore;

            CreationExtras defaultExtras;
            // When the owner offers a default factory, the extras carry the application, owner
            // keys and any intent extras; otherwise empty extras are used.
            if ((Object) owner instanceof HasDefaultViewModelProviderFactory) {
                ComponentActivity activity = (ComponentActivity) (Object) owner;
                MutableCreationExtras extras = new MutableCreationExtras(EmptyCreationExtras.INSTANCE);
                if (activity.getApplication() != null) {
                    extras.map.put(ViewModelFactory.APPLICATION_KEY, activity.getApplication());
                }
                extras.map.put(CoroutineBuilder.SAVED_STATE_REGISTRY_OWNER_KEY, activity);
                extras.map.put(CoroutineBuilder.VIEW_MODEL_STORE_OWNER_KEY, activity);
                Bundle args = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                if (args != null) {
                    extras.map.put(CoroutineBuilder.DEFAULT_ARGS_KEY, args);
                }
                defaultExtras = extras;
            } else {
                defaultExtras = EmptyCreationExtras.INSTANCE;
            }
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ImeViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName != null) {
                // The key is the prefix followed by the qualified class name, so a repeated get on
                // the same store returns the stored instance instead of creating another.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                this.viewModel = (ImeViewModel) provider.get(modelClass, key);
            } else {
                // Only local and anonymous classes lack a qualified name, so they cannot be looked
                // up this way.
                throw new IllegalStateException("Local and anonymous classes can not be ViewModels");
            }
        }
        {
            ImeViewModel vm = this.viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Eagerly starts collecting at once instead of waiting for a subscriber.
            this.modeState = FlowKt.stateIn(
                vm.mode,
                LifecycleOwnerKt.getLifecycleScope(owner),
                SharingStarted.Companion.getEagerly(),
                true);
        }
        {
            ImeViewModel vm = this.viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            this.scaleState = FlowKt.stateIn(
                vm.scale,
                LifecycleOwnerKt.getLifecycleScope(owner),
                SharingStarted.Companion.getEagerly(),
                0.5f);
        }
        {
            ImeViewModel vm = this.viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Gives the view model a callback bound to this service.
            vm.callback = new ImeCallback(17, this);
        }
    }

    @Override
    public final View onCreateInputView() {
        // Tagging the IME dialog's decor view lets views in that window find the owner. The
        // ComposeView is tagged too, because it is created here before it is attached anywhere.
        Dialog window = this.getWindow();
        if (window != null) {
            Window wnd = window.getWindow();
            if (wnd != null) {
                View decor = wnd.getDecorView();
                if (decor != null) {
                    decor.setTag(R.id.view_tree_lifecycle_owner, this.owner);
                    decor.setTag(R.id.view_tree_view_model_store_owner, this.owner);
                    decor.setTag(R.id.view_tree_saved_state_registry_owner, this.owner);
                }
            }
        }

        var composeView = new ComposeView(this);
        composeView.setTag(R.id.view_tree_lifecycle_owner, this.owner);
        composeView.setTag(R.id.view_tree_view_model_store_owner, this.owner);
        composeView.setTag(R.id.view_tree_saved_state_registry_owner, this.owner);
        // The keyboard content is an ImeContent bound to this service.
        composeView.setContent(new ComposableLambda(new ImeContent(this, 0), true, 912130449));
        return composeView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImeOwner owner = this.owner;
        {
            // ON_DESTROY is sent before the store is cleared, and clearing the store clears the
            // view models it holds.
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        {
            owner.viewModelStore.clear();
        }
    }

    @Override
    public final boolean onEvaluateInputViewShown() {
        super.onEvaluateInputViewShown();
        // The superclass result is ignored, so the input view is always reported as shown.
        return true;
    }

    @Override
    public final void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        ImeOwner owner = this.owner;
        {
            // Pauses, resets the view model, then ends composing on the current connection if one
            // exists.
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        {
            ImeViewModel vm = this.viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            vm.reset();
        }
        {
            InputConnection ic = this.getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        ImeOwner owner = this.owner;
        {
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        {
            ImeViewModel vm = this.viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // compareAndSet writes only while the value is still null, so the first input type
            // seen is kept on later starts; a null editorInfo stands for class text (1).
            vm.inputType.compareAndSet(
                null,
                editorInfo != null ? editorInfo.inputType : 1);
        }
        {
            ImeViewModel vm = this.viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            int imeOpts = editorInfo != null ? editorInfo.imeOptions : 0;
            int type = ((Number) vm.inputType.getValue()).intValue();
            InputLanguage language;
            // The low four bits hold the class and 0xff0 the variation. For example, 0x81 is class
            // 1 with variation 0x80, giving ENGLISH; 0x2 gives NUMBER; plain text 0x1 and unknown
            // classes give EZ.
            switch (type & 0xf) {
                case 2, 3, 4 -> { // TYPE_CLASS_NUMBER, TYPE_CLASS_PHONE, TYPE_CLASS_DATETIME
                    language = InputLanguage.NUMBER;
                }
                case 1 -> { // TYPE_CLASS_TEXT
                    switch (type & 0xff0) {
                        case 0x10, // TYPE_TEXT_VARIATION_URI
                             0x20, // TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                             0x80, // TYPE_TEXT_VARIATION_PASSWORD
                             0x90, // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                             0xd0, // TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                             0xe0 // TYPE_TEXT_VARIATION_WEB_PASSWORD
                            -> {
                            language = InputLanguage.ENGLISH;
                        }
                        default -> {
                            language = InputLanguage.EZ;
                        }
                    }
                }
                default -> {
                    language = InputLanguage.EZ;
                }
            }
            vm.inputLanguage.compareAndSet(null, language);

            // Password and no-suggestion text fields, or an explicit request from the editor, disable learning.
            int currentType = ((Number) vm.inputType.getValue()).intValue();
            int variation = currentType & 0xff0;
            boolean incognito;
            if ((currentType & 0xf) == 1
                && (variation == 0x80 || variation == 0x90 || variation == 0xe0
                    || (currentType & EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0)) {
                incognito = true;
            } else {
                incognito = (imeOpts & EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING) != 0;
            }

            // Like the type and the language, the flag is written only if it is still null.
            vm.incognito.compareAndSet(null, incognito);
        }
        {
            ImeViewModel vm = this.viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The view model is reset after the new input view's values are filled in.
            vm.reset();
        }
    }
}
