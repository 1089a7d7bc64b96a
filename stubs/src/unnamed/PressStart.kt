// Stand-in for Compose's PressInteraction.Press.
package unnamed

class PressStart(val position: Long) : InteractionEvent
