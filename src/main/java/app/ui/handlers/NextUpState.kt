/*
 * Holds the next-up screen's identifiers, subscription flag, load state and cards grouped by type.
 * INITIAL is the starting value: no identifiers, unsubscribed, loading, and no grouped cards until
 * data arrives.
 */
package app.ui.handlers

import app.course.progress.CardType
import app.content3.ScreenIdentifiers
import app.state.LoadState
import app.dialog.LoadingState
import app.learn.CardDisplayItem

data class NextUpState(
  val identifiers: ScreenIdentifiers?,
  val isSubscribed: Boolean,
  val data: LoadState,
  val sortedStackData: Map<CardType, List<CardDisplayItem>>,

) {
  override fun toString(): String =
    "State(identifiers=$identifiers, isSubscribed=$isSubscribed, data=$data, sortedStackData=$sortedStackData)"

  companion object {
    val INITIAL = NextUpState(
      identifiers = null,
      isSubscribed = false,
      data = LoadingState(),
      sortedStackData = emptyMap()
    )
  }
}
