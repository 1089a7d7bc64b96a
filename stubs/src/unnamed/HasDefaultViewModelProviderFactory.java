// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory under the project's name.
package unnamed;

public interface HasDefaultViewModelProviderFactory extends androidx.lifecycle.HasDefaultViewModelProviderFactory {
}
