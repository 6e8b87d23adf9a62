/*
 * Carries the screen identifiers that initialize the next-up state when reduced.
 */
package app.ui.handlers

import app.content3.ScreenIdentifiers

data class InitializeAction(val identifiers: ScreenIdentifiers) : NextUpAction {
  override fun toString(): String = "Initialize(identifiers=$identifiers)"
}
