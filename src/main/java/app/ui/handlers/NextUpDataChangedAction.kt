/*
 * Carries a freshly loaded card list that the reducer groups by card type.
 */
package app.ui.handlers

import app.learn.CardDisplayItem

data class NextUpDataChangedAction(
  val nextUpData: List<CardDisplayItem>
) : NextUpAction {
  override fun toString(): String = "NextUpDataChanged(nextUpData=$nextUpData)"
}
