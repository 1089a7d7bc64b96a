package unnamed;

/** The EZ composition: the keystroke typed so far (the pre-edit buffer) and its radicals. */
public final class Editor {
    public final MutableStateHolder preEditBuffer = StateFactory.mutableStateOf("");
    public final MutableStateHolder label = StateFactory.mutableStateOf("");

    public void clearPreEdit() {
        preEditBuffer.setValue("");
        label.setValue("");
    }
}
