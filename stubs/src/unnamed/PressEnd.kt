// Stand-in for Compose's PressInteraction.Release.
package unnamed

class PressEnd(val origin: PressStart) : InteractionEvent
