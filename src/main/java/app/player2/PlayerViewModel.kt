package app.player2

import app.di.EventSink
import app.units.DispatcherHolder

/**
 * The event mapper throws for any ContentEvent other than ContentChangedEvent.
 */
class PlayerViewModel(dispatchers: DispatcherHolder) :
    EventSink<ScreenState>(
        ScreenState(null, null),
        { event: ContentEvent -> (event as ContentChangedEvent).let { e -> { _: ScreenState -> ScreenState(e.identifiers, e.content) } } },
    )
