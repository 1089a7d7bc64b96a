// Stand-in for the receiver of the newest active interaction.
package unnamed

interface InteractionSink {
    fun report(interaction: InteractionEvent?)
}
