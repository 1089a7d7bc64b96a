// Stand-in for androidx.lifecycle's ViewModelStore under the project's name (the real store).
package unnamed;

public class ViewModelStore extends androidx.lifecycle.ViewModelStore {
}
