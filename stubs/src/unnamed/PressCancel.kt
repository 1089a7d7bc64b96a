// Stand-in for Compose's PressInteraction.Cancel.
package unnamed

class PressCancel(val origin: PressStart) : InteractionEvent
