/*
 * Turns one FilterEvent into a CardGridState transition, chosen by the integer reducerType, and
 * can be passed anywhere a state-to-state function is expected. Each branch casts event to the one
 * type it expects, so a reducerType paired with the wrong event throws ClassCastException.
 */
package app.content

import app.content5.Card

class CourseStateReducer(
  val event: FilterEvent,
  val reducerType: Int
) : (CardGridState) -> CardGridState {

  fun reduce(state: CardGridState): CardGridState = when (reducerType) {
    2 -> {
      val e = event as LoadWithData
      state.copy(
        courseId = e.courseId,
        type = e.type,
        title = e.title,
        subtitle = e.subtitle,
        isClickable = e.isClickable
      )
    }
    0 -> {
      val e = event as FilterChanged
      val cart = e.filter
      // A null type keeps every card.
      val subject = state.cardsInfo.filter { cart == null || (it as Card).cardInfo.cardType == cart }
      state.copy(selectedType = cart, filteredCards = subject)
    }
    1 -> {
      val e = event as CardsAdded
      val newCards = e.cards
      // Types are kept in first-seen order without duplicates: cards typed A, B, A give [A, B].
      // filteredCards resets to the whole new list, while selectedType is left unchanged.
      val data = newCards.map { it.cardInfo.cardType }.distinct()
      state.copy(cardsInfo = newCards, filteredCards = newCards, cardTypes = data)
    }
    else -> {
      // Every reducerType besides 0, 1 and 2 expects CourseChanged (EventMapper's numbering).
      val e = event as CourseChanged
      state.copy(courseId = e.course.id, course = e.course)
    }
  }

  override fun invoke(state: CardGridState): CardGridState = reduce(state)
}
