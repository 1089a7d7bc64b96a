// Stand-in for Compose's PressGestureScope over a PointerScope.
package unnamed

class PressScope(val pointerScope: PointerScope)
