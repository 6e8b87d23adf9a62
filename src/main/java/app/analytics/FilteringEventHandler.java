/*
 * Event node that forwards each dispatched state to its callback unless the state reports itself
 * blocked; blocked states are dropped with no notice.
 */
package app.analytics;

import callbacks.EventCallback;

public final class FilteringEventHandler extends AbstractEventWithId {
    public final EventCallback delegate;

    public FilteringEventHandler(EventCallback delegateFun) {
        this.delegate = delegateFun;
    }

    @Override // app.analytics.EventNode
    public final void dispatch(EventState state) {
        if (!state.isBlocked()) {
            this.delegate.onEvent(state);
        }
    }
}
