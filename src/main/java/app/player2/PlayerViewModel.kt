/*
 * Event sink that starts from ScreenState(null, null) and turns content events into new screen
 * states.
 */
package app.player2

import app.di.EventSink
import app.units.DispatcherHolder

class PlayerViewModel(dispatchers: DispatcherHolder) :
    EventSink<ScreenState>(
        ScreenState(null, null),
        ReducerLambda.INITIAL_STATE_MAPPER,
    )
