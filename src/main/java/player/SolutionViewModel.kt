package player

import app.di.EventSink
import app.page.PageStatus
import app.player2.ContentChangedIntent
import app.player2.DismissedStateReducer
import app.player2.PageState
import app.player2.UserIntent

/**
 * The solution slides' state: the page on screen and its completion. SlideStateViewModel posts
 * each new page to it (ContentChangedIntent), which starts the page afresh; "got it" and "remind
 * me" leave it as it is.
 */
class SolutionViewModel : EventSink<PageState>(
    PageState(null, null, PageStatus.INITIAL, 0L),
    { intent: UserIntent ->
        if (intent is ContentChangedIntent) { state: PageState -> DismissedStateReducer(state, intent) } else null
    },
)
