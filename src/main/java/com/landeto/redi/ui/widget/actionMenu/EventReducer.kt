/*
 * Maps each action-menu event to a function from old State to new State. Data-class events build
 * an update that holds the event, object events reuse one shared update, and every AnalyticsEvent
 * falls to AnalyticsUpdate.
 */
package com.landeto.redi.ui.widget.actionMenu

import com.landeto.redi.ui.widget.actionMenu.ActionMenuViewModel.Event
import com.landeto.redi.ui.widget.actionMenu.ActionMenuViewModel.State

/**
 * Implemented as a Function1 so that the object itself serves as the reducer handed to
 * BaseViewModel.
 */
object EventReducer: Function1<Event, Function1<State, State>> {
    override fun invoke(event: Event): Function1<State, State> {
        return when (event) {
            is Event.SetContent -> SetContentUpdate(event)
            is Event.Share -> ShareUpdate
            is Event.MenuAction -> MenuActionUpdate(event)
            is Event.UpdateWithMenuActionResult -> UpdateWithMenuActionResultUpdate(event)
            is Event.ShowActionMenu -> ShowActionMenuUpdate
            is Event.UserMessage -> UserMessageUpdate(event)
            is Event.BookmarkUpdated -> BookmarkUpdatedUpdate(event)
            is Event.AnalyticsEvent -> AnalyticsUpdate
            is Event.DismissFlagDialog -> DismissFlagDialogUpdate(event)
            is Event.DismissDownloadingDialog -> DismissDownloadingDialogUpdate
            // These singleton events are matched by equality rather than by is, and for objects
            // both forms select the same branch.
            Event.ShowDownloadingDialog -> ShowDownloadingDialogUpdate
            Event.DismissMenu -> DismissMenuUpdate
            Event.DismissBreakDialog -> DismissBreakDialogUpdate
            is Event.ShowBreakDialog -> ShowBreakDialogUpdate(event)
            Event.ShowFlagDialog -> ShowFlagDialogUpdate
        }
    }

}
