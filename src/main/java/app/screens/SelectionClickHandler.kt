/*
 * Handles a grid click in one of two ways, chosen by kind. Kind 0 casts the value to Card and
 * other kinds cast it to CardType. Each branch sends the matching LearnAction through onSelect,
 * calls onSessionStart on the tracker, and then navigates to the pre-selection route.
 */
package app.screens

import app.callbacks.ActionRef

import app.course.sync.SessionTracker
import app.course.sync.TrackerBase

import app.learn.Card
import app.learn.Card2
import app.learn.CardType
import app.learn.LearnAction
import app.learn.LearnEvent

import app.learnmode.CardKind

import app.navigation4.PreCardSelectionDestination

/** Lambda for selection click in grid. */
class SelectionClickHandler(
    val onSelect: (LearnAction) -> Unit,
    navigator: SessionTracker,
    val actionRef: ActionRef?,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Stored as TrackerBase, the type that provides onSessionStart.
     */
    val navigator: TrackerBase = navigator

    override fun invoke(value: Any?) {
        val actionRef = this.actionRef
        val navigator = this.navigator
        val onSelect = this.onSelect
        when (kind) {
            0 -> {
                // A value that is null or not a Card throws ClassCastException before any callback
                // runs.
                val card = value as Card
                onSelect(Card2(card))
                navigator.onSessionStart()
                // With a null actionRef, navigation is skipped, but the selection and session
                // start have already happened.
                actionRef?.navigate(
                    PreCardSelectionDestination.create(CardKind.CARD, null, card.id).route,
                    null
                )
            }
            else -> {
                // Every kind other than 0 takes this path.
                val cardType = value as CardType
                onSelect(LearnEvent(cardType))
                navigator.onSessionStart()
                actionRef?.navigate(
                    PreCardSelectionDestination.create(CardKind.CARD_TYPE, cardType, null).route,
                    null
                )
            }
        }
    }
}
