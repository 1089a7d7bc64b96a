// Stand-in for Compose's FocusInteraction.Unfocus.
package unnamed

class FocusEnd(val origin: FocusStart) : InteractionEvent
