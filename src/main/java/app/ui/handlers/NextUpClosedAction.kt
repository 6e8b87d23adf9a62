package app.ui.handlers

/** The Next Up sheet was closed; the state stays as it is. */
object NextUpClosedAction : NextUpAction {
  override fun toString(): String = "NextUpClosed"
}
