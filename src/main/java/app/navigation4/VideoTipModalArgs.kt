/*
 * Holds the video tip's file name; toString labels it NavArgs.
 */
package app.navigation4

data class VideoTipModalArgs(
  val tipFileName: String,
) {
  override fun toString(): String = "NavArgs(tipFileName=$tipFileName)"
}
