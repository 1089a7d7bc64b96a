// Stand-in for androidx.activity's ActivityResultLauncher: starts its contract with an input.
package unnamed;

public interface DocumentPicker {
    void launch(Object input);
}
