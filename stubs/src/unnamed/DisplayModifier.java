// Stand-in for a clickable/hoverable/focusable modifier over a display's events.
package unnamed;

public class DisplayModifier implements Modifier {
    public final StateStream events;
    public final Object onClick;
    public final Object onHover;
    public final Object onFocus;

    public DisplayModifier(StateStream events, Object onClick, Object onHover, Object onFocus) {
        this.events = events;
        this.onClick = onClick;
        this.onHover = onHover;
        this.onFocus = onFocus;
    }
}
