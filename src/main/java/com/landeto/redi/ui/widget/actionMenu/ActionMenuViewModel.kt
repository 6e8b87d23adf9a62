/*
 * Holds the UI state of an action menu widget and changes it only through events, each of which
 * EventReducer turns into a State update. BaseViewModel receives that reducer together with the
 * initial State. On construction, three pipelines start on the background dispatcher in the view
 * model's scope. One is fed from the current state and uses ProgressRepository. The other two read
 * the event stream, filtered separately for bookmark and analytics events, with MenuActionHandler
 * passed to both, and each pipeline's results come back through a result handler that receives
 * this view model.
 */
package com.landeto.redi.ui.widget.actionMenu

import actions.MenuActionHandler
import analytics.AnalyticsModels.AnalyticsProperties
import analytics.AnalyticsModels.BookmarkProperties
import base.BaseViewModel
import breaks.BreakState
import com.google.android.gms.internal.measurement.l9_2
import com.landeto.redi.data.activity.ActivityType
import com.landeto.redi.data.progress.ProgressRepository
import content.Bookmark
import content.ContentIdentifiers
import effects.AnalyticsEffects
import effects.AnalyticsEventFilter
import effects.BookmarkEffects
import effects.BookmarkEventFilter
import effects.ProgressEffects
import effects.StateMapping
import kotlinx.coroutines.flow.t0_2
import kotlinx.coroutines.flow.u0_2
import lifecycle.ViewModelScopes
import menu.MenuOption
import threading.AppDispatchers
import tracking.Analytics

/**
 * menuActionHandler and progressRepository are plain parameters, read only inside init. The
 * initial state has the menu hidden, no content, activity, link or message, the spinner and both
 * dialogs off, and break state INITIAL.
 */
class ActionMenuViewModel(
    menuActionHandler: MenuActionHandler,
    progressRepository: ProgressRepository,
    analytics: Analytics
) : BaseViewModel<ActionMenuViewModel.State, ActionMenuViewModel.Event>(
    State(
        isVisible = false,
        contentIdentifiers = null,
        activityType = null,
        shareLink = null,
        message = null,
        showSpinner = false,
        isBookmarked = false,
        breakState = BreakState.INITIAL,
        showFlagDialog = false,
        showDownloadingDialog = false
    ),
    eventReducer
) {

    /**
     * contentIdentifiers and activityType are null in the initial state, and SetContent, which
     * carries them, also allows nulls.
     */
    data class State
    (
        val isVisible: Boolean,
        val contentIdentifiers: ContentIdentifiers?,
        val activityType: ActivityType?,
        val shareLink: String?,
        val message: String?,
        val showSpinner: Boolean,
        val isBookmarked: Boolean,
        val breakState: BreakState,
        val showFlagDialog: Boolean,
        val showDownloadingDialog: Boolean
    )

    /**
     * Because this is sealed, EventReducer's when must cover every subtype, so a new event does
     * not compile until it has a branch there.
     */
    sealed interface Event
    {
        data class SetContent(val contentIdentifiers: ContentIdentifiers?, val activityType: ActivityType?)
            : Event
        object Share : Event
        data class MenuAction(val menuOption: MenuOption) : Event
        data class BookmarkUpdated(val contentIdentifier: ContentIdentifiers, val bookmark: Bookmark)
            : Event
        data class UpdateWithMenuActionResult(val result: MenuActionHandler.Result) : Event
        object ShowActionMenu : Event
        data class UserMessage(val msg: String? = null) : Event
        // Grouped so that EventReducer maps every analytics subtype to the single AnalyticsUpdate.
        sealed interface AnalyticsEvent : Event
        {
            data class SubmitShareTappedAnalytics(val properties: AnalyticsProperties) :
                AnalyticsEvent
            data class SubmitFlagTappedAnalytics(val properties: AnalyticsProperties) :
                AnalyticsEvent
            data class SubmitFlagFeedbackAnalytics(val properties: BookmarkProperties) :
                AnalyticsEvent
            data class SubmitBookmarkTappedAnalytics(val properties: AnalyticsProperties) :
                AnalyticsEvent
            data class SubmitMenuTappedAnalytics(val properties: AnalyticsProperties) :
                AnalyticsEvent
        }
        data class DismissFlagDialog(val message: String?) : Event
        object DismissDownloadingDialog : Event
        object ShowDownloadingDialog : Event
        object DismissMenu : Event
        object DismissBreakDialog : Event
        data class ShowBreakDialog(val context: Map<String, Any?>) : Event
        object ShowFlagDialog : Event
    }

    companion object
    {
        // Kept in the companion so it can be passed to the superclass constructor, where instance
        // members are not yet available.
        private val eventReducer = EventReducer
    }

    // Wires the progress, bookmark and analytics pipelines into the view model's scope.
    init
    {
        // The progress pipeline is fed from state rather than from events.
        val mappingFlow = l9_2.o(StateMapping(state))
        val progressFlow = l9_2.K(ProgressEffects(progressRepository, null), t0_2(mappingFlow))
        val dispatcher = AppDispatchers.background
        val progressResultFlow = l9_2.x(progressFlow, dispatcher)
        l9_2.G(u0_2(ProgressResultHandler(this, null), progressResultFlow), ViewModelScopes.scope(this))
        // The bookmark and analytics pipelines each apply their own filter to the same events
        // stream, and both receive this view model and menuActionHandler.
        val bookmarkFlow =
            l9_2.x(BookmarkEffects(BookmarkEventFilter(events), this, menuActionHandler), dispatcher)
        l9_2.G(u0_2(BookmarkResultHandler(this, null), bookmarkFlow), ViewModelScopes.scope(this))
        val analyticsFlow =
            l9_2.x(AnalyticsEffects(AnalyticsEventFilter(events), this, menuActionHandler), dispatcher)
        l9_2.G(u0_2(AnalyticsResultHandler(this, null), analyticsFlow), ViewModelScopes.scope(this))
    }
}
