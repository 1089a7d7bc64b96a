// Stand-in for a clickable/hoverable/focusable modifier over a display's events.
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Only holds its arguments and handles no input.
 */
public class DisplayModifier implements Modifier {
    public final Flow events;
    public final Object onClick;
    public final Object onHover;
    public final Object onFocus;

    public DisplayModifier(Flow events, Object onClick, Object onHover, Object onFocus) {
        this.events = events;
        this.onClick = onClick;
        this.onHover = onHover;
        this.onFocus = onFocus;
    }
}
