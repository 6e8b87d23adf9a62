/*
 * Holds the error dialog's message; toString labels it NavArgs.
 */
package app.navigation4

data class ErrorMessageDialogArgs(
  val message: String,
) {
  override fun toString(): String = "NavArgs(message=$message)"
}
