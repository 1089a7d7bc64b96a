// Stand-in for Compose's text-toolbar show request.
package unnamed

interface ToolbarRequest
