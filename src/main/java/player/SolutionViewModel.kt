package player

import app.di.EventSink
import app.page.PageStatus
import app.player2.PageState
import app.player2.ReducerLambda

/**
 * The solution slides' state: the page on screen and its completion. SlideStateViewModel posts
 * each new page to it (ContentChangedIntent), which starts the page afresh; "got it" and "remind
 * me" leave it as it is (the page mapper, PAGE_EVENT_MAPPER).
 */
class SolutionViewModel : EventSink<PageState>(
    PageState(null, null, PageStatus.INITIAL, 0L),
    ReducerLambda.PAGE_EVENT_MAPPER,
)
