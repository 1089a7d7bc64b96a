// Stand-in for Compose's HoverInteraction.Exit.
package unnamed

class HaulEntry(val origin: ReportItem) : InteractionEvent
