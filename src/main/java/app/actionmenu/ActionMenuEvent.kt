package app.actionmenu

import app.content6.ActionType
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.deck.BookmarkResult
import app.graphql.Progress3

/**
 * The action menu's events (ActionMenuViewModelV2): the menu opened on a content, the actions it
 * offers, the one picked and its result, the content's course progress, and a refresh of it.
 */
sealed interface ActionMenuEvent : ActionMenuSignal {
    /** Opens the menu on [content], a card of type [cardType]. */
    data class Open(val content: ContentIdentifiersV2, val cardType: CardType) : ActionMenuEvent

    /** The actions the menu offers for the opened content. */
    data class ActionsLoaded(val actions: List<ActionType>) : ActionMenuEvent

    /** The user picked [action]. */
    data class ActionSelected(val action: ActionType) : ActionMenuEvent

    /** What performing the picked action gave. */
    data class ActionPerformed(val result: BookmarkResult) : ActionMenuEvent

    /** The progress of the content's course, as last loaded. */
    data class ProgressLoaded(val progress: Progress3) : ActionMenuEvent

    /** Asks to load the content's course progress again from the server. */
    data object Refresh : ActionMenuEvent
}

/**
 * The state change of an event: opening shows the menu on its content; a picked action and its
 * result go through [EventStateReducer] as the menu item and result signals do; a dismissal hides
 * the sheet and the report dialog; loaded actions,
 * loaded progress and refreshes leave the menu as it is.
 */
fun ActionMenuEvent.reducer(): (MenuState) -> MenuState = when (this) {
    is ActionMenuEvent.Open -> { state -> state.copy(isVisible = true, contentIdentifiers = content, cardType = cardType) }
    is ActionMenuEvent.ActionSelected -> EventStateReducer(MenuActionItem(action), 2)
    is ActionMenuEvent.ActionPerformed -> EventStateReducer(UpdateWithMenuActionResult(result), 3)
    is BookmarkUpdated -> EventStateReducer(this, 5)
    DismissDialog -> { state -> state.copy(isVisible = false, message = null, showFlagDialog = false) }
    is ActionMenuEvent.ActionsLoaded, is ActionMenuEvent.ProgressLoaded, ActionMenuEvent.Refresh -> { state -> state }
}

/** The URN of the menu's content's course, whose progress the menu follows. */
val MenuState.contentId: String?
    get() = contentIdentifiers?.resolvedCourseUrn
