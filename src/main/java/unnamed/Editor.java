package unnamed;

import androidx.compose.runtime.MutableState;

/** The EZ composition: the keystroke typed so far (the pre-edit buffer) and its radicals. */
public final class Editor {
    public final MutableState preEditBuffer = StateFactory.mutableStateOf("");
    public final MutableState label = StateFactory.mutableStateOf("");

    /**
     * Resets both together so the radicals never outlive their keystroke.
     */
    public void clearPreEdit() {
        preEditBuffer.setValue("");
        label.setValue("");
    }
}
