/*
 * Applies one next-up action to a state as a function: kind 0 stores the InitializeAction's
 * identifiers, and any other kind marks data loaded and groups the NextUpDataChangedAction's cards
 * by type.
 */
package app.ui.handlers

import java.util.LinkedHashMap
import app.course.progress.CardType
import app.state.LoadState
import app.dialog.LoadedState
import app.learn.CardDisplayItem

class StateReducer(
  private val source: NextUpAction,
  private val kind: Int
) : (NextUpState) -> NextUpState {
  override fun invoke(
    state: NextUpState
  ): NextUpState = when( kind) {
    // The kind must match the action's class, or the cast throws ClassCastException.
    0 -> { val action = source as InitializeAction
  state.copy(identifiers = action.identifiers)
    }
    else -> { val action = source as NextUpDataChangedAction
  val progressCategories: LoadState = LoadedState(action.nextUpData)
  // A LinkedHashMap keeps types in first-seen order; cards c1:A, c2:B, c3:A give A=[c1, c3],
  // B=[c2].
  val sortedStackData: MutableMap<CardType, MutableList<CardDisplayItem>> =
    LinkedHashMap()
  for (element in action.nextUpData) {
    val answerStackType: CardType = element.cardType
    var orPut: MutableList<CardDisplayItem>? =
      sortedStackData[answerStackType]
    if (orPut == null) {
      orPut = ArrayList()
      sortedStackData[answerStackType] = orPut
    }
    orPut.add(element)
  }

  state.copy(data = progressCategories , sortedStackData = sortedStackData)
    }
  }
}
