// Stand-in for a text-toolbar step over its state and request.
package unnamed

class ActionStep(val owner: ViewActionState, val request: ToolbarRequest, val kind: Int)
