// Stand-in for Compose's FocusInteraction.Focus.
package unnamed

class FocusStart : InteractionEvent
