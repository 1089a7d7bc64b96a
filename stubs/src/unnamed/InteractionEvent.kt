// Stand-in for Compose's Interaction (androidx.compose.foundation.interaction).
package unnamed

interface InteractionEvent
