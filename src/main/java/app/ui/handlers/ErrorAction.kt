/*
 * Wraps a failure as a next-up action, labelled Error when printed.
 */
package app.ui.handlers

data class ErrorAction(
  val error: Throwable
) : NextUpAction {
  override fun toString(): String = "Error(error=$error)"
}
