/*
 * Applies one action menu signal to MenuState, with kind telling which signal type the payload
 * holds; selectReducer in EventReducers pairs each signal with its kind. Every branch returns
 * either a copy or the same state, and the caller keeps the result.
 */
package app.actionmenu

import app.completion.AnalyticsParam
import app.content3.ScreenIdentifiers
import app.deck.Bookmark
import app.deck.DefaultStateProvider
import app.deck.Failed
import app.deck.IdleStateProvider
import app.deck.ShareLink
import app.content6.ActionType
import timber.log.Timber

class EventStateReducer(private val payload: ActionMenuSignal, private val kind: Int) : (MenuState) -> MenuState {
    override fun invoke(state: MenuState): MenuState = reduce(state)

    fun reduce(state: MenuState): MenuState {
        return when (kind) {
            // Break analytics identifiers are attached only when content has been set; without
            // them the dialog still opens, with an empty map.
            0 -> {
                val event = payload as ShowBreakDialog
                val current = state
                val scrolledOverContentIdentifiers = state.contentIdentifiers
                val polledMap: Map<String, ScreenIdentifiers> = if (scrolledOverContentIdentifiers != null) {
                    mapOf(AnalyticsParam.Identifiers.key to ScreenIdentifiers(scrolledOverContentIdentifiers, event.sessionId, event.isDeeplink, state.cardType))
                } else {
                    emptyMap()
                }
                current.copy(breakState = BreakState(true, polledMap))
            }
            1 -> {
                val event = payload as SetContent
                state.copy(contentIdentifiers = event.contentIdentifiers, cardType = event.cardType)
            }
            2 -> {
                when ((payload as MenuActionItem).menuOption) {
                    // The spinner set here is turned off by the Failed, Bookmark and ShareLink
                    // results in kind 3, but not by the other two result types.
                    ActionType.Share -> state.copy(showSpinner = true)
                    ActionType.Flag -> state.copy(showFlagDialog = true)
                    ActionType.Download -> state.copy(showDownloadingDialog = true)
                    else -> state
                }
            }
            3 -> {
                when (val invoke = (payload as UpdateWithMenuActionResult).result) {
                    is Failed -> {
                        Timber.e(invoke.throwable, "Error processing user action on content " + invoke.throwable.message)
                        // A failed Share, for example, sets the message to "Unable to Share at
                        // this time."
                        state.copy(message = "Unable to " + invoke.params.menuOption.name + " at this time.", showSpinner = false)
                    }
                    is Bookmark -> state.copy(message = null, showSpinner = false, isBookmarked = invoke.isSet)
                    is ShareLink -> state.copy(shareLink = invoke.link, showSpinner = false)
                    is DefaultStateProvider, is IdleStateProvider -> state
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                // Clears the message so it is not shown again.
                state.copy(message = null)
            }
            5 -> {
                val event = payload as BookmarkUpdated
                // Compared with equals; an update for any other item is logged and leaves the
                // state as it is.
                if (state.contentIdentifiers != event.contentIdentifier) {
                    state.also {
                        Timber.e("Received BookmarkUpdated event for an item with different contentIdentifier")
                    }
                } else {
                    state.copy(isBookmarked = event.bookmark.isActive)
                }
            }
            else -> {
                // Every kind other than 0 to 5 lands here and expects a DismissFlagDialog payload,
                // which closes the flag dialog, stops the spinner and shows the event's message.
                val event = payload as DismissFlagDialog
                state.copy(message = event.message, showSpinner = false, showFlagDialog = false)
            }
        }
    }
}
