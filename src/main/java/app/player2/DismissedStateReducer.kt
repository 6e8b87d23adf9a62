package app.player2

import app.page.PageStatus

/**
 * Replaces the page state with a fresh one for the changed screen identifiers and content.
 */
internal val DismissedStateReducer: (PageState, UserIntent) -> PageState =
    { state, userIntent ->

        val contentChanged = userIntent as ContentChangedIntent

        PageState(null, null, PageStatus.INITIAL, 0L).copy(
            identifiers = contentChanged.screenIdentifiers,
            content = contentChanged.content,
        )
    }
