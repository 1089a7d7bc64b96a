/*
 * Recomposes the keyboard from state. It reads vibration, theme, split mode and height scale
 * through collectAsState, so a change to any of them redraws the panel. It remembers the two
 * service callbacks, builds the colors for the theme, and passes everything to one
 * KeyboardPanelContent composed under the palette.
 */
package unnamed;

import android.content.res.Configuration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.renvirix.app.rakurakuime.ime.RakuRakuImeService;

/**
 * The keyboard's composable root: the settings (vibration, theme, split, height) and the view
 * model's states go into KeyboardPanelContent, drawn with the theme's palette.
 */
public final class ImeContent implements Function2 {
    public final RakuRakuImeService service;

    public ImeContent(RakuRakuImeService service, int changed) {
        this.service = service;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ImeViewModel vm = service.viewModel;
        SettingsState settings = vm.settings;
        // true and DYNAMIC apply only until the settings flows emit their first value.
        boolean vibration = (Boolean) ResultUtils.collectAsState(settings.vibration, true, null, composer, 0, 0).getValue();
        ThemeMode theme = (ThemeMode) ResultUtils.collectAsState(settings.themeMode, ThemeMode.DYNAMIC, null, composer, 0, 0).getValue();
        // The current values are passed as initial values, so the first frame already uses the
        // service's split and scale.
        boolean splitSetting = (Boolean) ResultUtils.collectAsState(service.modeState, service.modeState.getValue(), null, composer, 0, 0)
                .getValue();
        float scale = ((Number) ResultUtils.collectAsState(service.scaleState, service.scaleState.getValue(), null, composer, 0, 0)
                .getValue()).floatValue();
        Configuration configuration = service.getResources().getConfiguration();
        boolean vibrationChanged = composer.changed(vibration);
        // rememberedValue reads remembered slots in call order, so the feedback and close lookups
        // must keep this order across recompositions.
        Object feedback = composer.rememberedValue();
        // Rebuilt whenever vibration changes: turning it off swaps in an ImeCallback with a null
        // target, which does nothing.
        if (vibrationChanged || feedback == ComposerMarkers.EMPTY) {
            feedback = new ImeCallback(0, vibration ? service : null);
            composer.updateRememberedValue(feedback);
        }
        Object close = composer.rememberedValue();
        // close depends only on the service, so it is created once and reused.
        if (close == ComposerMarkers.EMPTY) {
            close = new ImeCallback(1, service);
            composer.updateRememberedValue(close);
        }
        KeyboardColors colors = KeyboardColors.of(theme, service);
        // Key height is 50 times the scale (1.5 gives 75). Shift counts as on for any mode but
        // NONE. The split layout needs the setting and landscape together, and the wide flag needs
        // screenWidthDp of 600 or more.
        KeyboardPanelContent panel = new KeyboardPanelContent(colors, (Function0) feedback, vm, vm.callback, configuration, 50F * scale,
                vm.shiftState.getValue() != ShiftMode.NONE, splitSetting && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
                vm.layoutMode, vm.editor.label, vm.editor.preEditBuffer, (Function0) close, vm.primaryList, vm.secondaryList, vm.wordStart,
                vm.punctuation, vm.hasPrevious, vm.hasNext, configuration.screenWidthDp >= 600, vm.shiftState, vm.selectedTab);
        // The panel is wrapped as a composable lambda so that it composes inside the palette
        // provided here.
        ColorLocals.provide(colors.palette(), Material.composableLambda(0x696d65, panel, composer), composer);
        return Unit.INSTANCE;
    }
}
