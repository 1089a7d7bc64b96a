// Stand-in for Compose's AnimationSpec.
package unnamed

interface MotionSpec
