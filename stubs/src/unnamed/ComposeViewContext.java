// Stand-in for Compose's ComposeViewContext (kept in a view tag).
package unnamed;

public class ComposeViewContext {
}
