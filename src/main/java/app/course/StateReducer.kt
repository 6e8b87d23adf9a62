/*
 * Packs many small reductions into one function class, with kind choosing the reduction for the
 * scores, settings, flash-card and player screens. Event kinds 5, 19, 21 and 26 log the event
 * where shown and return the reducer to apply. That reducer is often another shared instance from
 * the companion, or null when the event has no branch. State kinds return either a modified copy
 * or the same state. Every branch casts its input first, so input of the wrong type throws
 * ClassCastException.
 */
package app.course

import app.settings2.reduceSettingsState

class StateReducer(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // Kinds 0 and 10 both return null whatever the input.
            0 -> return null
            // Truncates any Number to an Int; for example, 2.9 becomes 2.
            1, 2 -> return (obj as Number).toInt()
            3, 4 -> return reduceOverview(obj as app.lambdas.ScoresState)
            5 -> return when (val event = obj as app.lambdas.ScoreUiState) {
                is app.lambdas.Initialize -> app.lambdas.StateReducer(event, 0)
                is app.lambdas.DataLoaded -> app.lambdas.StateReducer(event, 1)
                // ErrorState and ReloadState map to the kind 3 and kind 4 instances, which set the
                // scores data to an error state or a loading state.
                app.lambdas.ErrorState -> overviewEventMapper
                app.lambdas.ReloadState -> refreshEventMapper
                is app.lambdas.ChangeSortOrder -> app.lambdas.StateReducer(event, 2)
            }
            // The span of a whole line, so the item fills every column.
            6, 8, 9 -> return androidx.compose.foundation.lazy.grid.GridItemSpan(itemKey(obj as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope))
            7 -> {
                // The cast only checks the type; every SelectionChoiceData gives the same constant
                // key.
                obj as com.landeto.redi.data.selection.SelectionChoiceData
                return "SelectionCard"
            }
            10 -> return null
            // Kinds 11 to 18 go through reduceUiState, where kind 18 falls to its last branch.
            11, 12, 13, 14, 15, 16, 17, 18 -> return reduceUiState(obj as app.settings2.SettingsState)
            19 -> {
                val event = obj as app.settings2.SettingsAction
                val user = (event as? app.settings2.UserUpdated)?.update
                if (user != null) {
                    // For UserUpdated only the user id is logged, not the whole update.
                    timber.log.Timber.d("State update event UserUpdated(id=" + user.id + ",...)")
                } else {
                    timber.log.Timber.d("State update event $event")
                }
                // A settings event without a branch gets no reducer (null), so the state stays as it is.
                return when (event) {
                    is app.settings2.SettingsUpdated -> { s: app.settings2.SettingsState -> s.reduceSettingsState(event) }
                    is app.settings2.LocalStorageUsageUpdate -> { s: app.settings2.SettingsState -> s.reduceSettingsState(event) }
                    is app.settings2.UserUpdated -> { s: app.settings2.SettingsState -> s.reduceSettingsState(event) }
                    is app.settings2.UpdateBookList -> { s: app.settings2.SettingsState -> s.reduceSettingsState(event) }
                    // Kind 16 only clears the dialog.
                    app.settings2.DismissDialog.INSTANCE -> loadingMapper
                    is app.settings2.ResetProgressRequest -> { s: app.settings2.SettingsState -> s.reduceSettingsState(event) }
                    is app.settings2.ResetProgressConfirmed -> { s: app.settings2.SettingsState -> s.reduceSettingsState(event) }
                    // Kind 17 ends the reset: resetProgressState goes back to Idle.
                    is app.settings2.ResetProgressComplete -> resultMapper
                    // Kind 18 resets deleteUserProgressState to Idle and leaves resetProgressState
                    // untouched. The next two lines use kinds 11 and 12, which show and hide the
                    // spinner.
                    app.settings2.ResetProgressDialogClose.INSTANCE -> emptyMapper
                    is app.settings2.LogoutPending -> deselectMapper
                    is app.settings2.LogoutComplete -> dismissMapper
                    is app.settings2.SetServerType -> app.settings2.UserNameMapper(event)
                    is app.settings2.DeleteAccount -> retryMapper
                    // Kind 14 shows the spinner and closes the dialog. The events further down
                    // that map to kind 15 get a reducer that returns the state unchanged.
                    app.settings2.DeleteAccountConfirmed.INSTANCE -> submitMapper
                    is app.settings2.DeleteAccountFailed -> { s: app.settings2.SettingsState -> s.reduceSettingsState(event) }
                    is app.settings2.RemoveSelectedBooks,
                    app.settings2.ResetVideoTips.INSTANCE,
                    app.settings2.RefreshLocalStorageSize.INSTANCE,
                    app.settings2.ClearLocalStorage.INSTANCE,
                    is app.settings2.EnableEmailNotifications,
                    is app.settings2.EnablePushNotifications,
                    is app.settings2.UseSystemTextSize,
                    is app.settings2.SetManualTextSize,
                    is app.settings2.DebugClearAppState,
                    is app.settings2.SetDarkMode,
                    is app.settings2.LogoutRequest -> errorMapper
                    is app.settings2.RestartActivity -> errorMapper
                    else -> null
                }
            }
            // Returns the FlashCardState as given, so events mapped to this kind leave the state
            // unchanged.
            20 -> return obj as app.player2.FlashCardState
            21 -> {
                val event = obj as app.player2.UiEvent
                timber.log.Timber.d("Event $event")
                // ContentChanged and Flipped get a lambda that calls OverviewStateReducer with the
                // event. RemindMe and GotIt map to kind 20, which keeps the state as it is.
                return when (event) {
                    is app.player2.ContentChanged -> { s: app.player2.FlashCardState -> app.player2.OverviewStateReducer(s, event) }
                    is app.player2.Flipped -> { s: app.player2.FlashCardState -> app.player2.OverviewStateReducer(s, event) }
                    is app.player2.RemindMe,
                    is app.player2.GotIt -> eventMapper
                    else -> null
                }
            }
            // Kinds 22 to 25 all return the player state unchanged through reduceDetail.
            22, 23, 24, 25 -> return reduceDetail(obj as app.player2.PlayerState)
            26 -> {
                val event = obj as app.player2.ScreenEvent2
                timber.log.Timber.d("updateStateForEvent (OVM) $event")
                // Content, tracking id and transcript events get a ReducerFunction built from the
                // event. The three video events map to kinds 22, 24 and 25, which leave the state
                // unchanged.
                return when (event) {
                    is app.player2.ScreenContentChangedEvent -> app.player2.ReducerFunction(event)
                    is app.player2.VideoEvent -> detailMapper
                    is app.player2.UpdateVideoState -> confirmMapper
                    is app.player2.SetMuxUserTrackingId -> app.player2.ReducerFunction(event)
                    is app.player2.TranscriptUpdated -> app.player2.ReducerFunction(event)
                    is app.player2.VideoCompleted -> cancelMapper
                    else -> null
                }
            }
            else -> return reduceSelection(obj as app.player2.ShownAnswerState)
        }
    }

    /**
     * Only kinds 3 and 4 reach here; kind 4, for example, replaces any data, an error included,
     * with a new LoadingState.
     */
    fun reduceOverview(state: app.lambdas.ScoresState): app.lambdas.ScoresState {
        return when (kind) {
            3 -> state.copy(data = app.dialog.ErrorState(null))
            else -> state.copy(data = app.dialog.LoadingState())
        }
    }

    /**
     * For example, kind 12 applied to a state with showSpinner true returns a copy with
     * showSpinner false and every other field kept.
     */
    fun reduceUiState(state: app.settings2.SettingsState): app.settings2.SettingsState {
        return when (kind) {
            11 -> state.copy(showSpinner = true)
            12 -> state.copy(showSpinner = false)
            13 -> state.copy(
                dialog = app.settings2.SettingsDialogDescriptor(
                    app.settings2.ErrorDialogType.DeleteConfirmation,
                    onOk = app.settings2.DeleteAccountConfirmed.INSTANCE,
                    showCancel = true
                )
            )
            14 -> state.copy(showSpinner = true, dialog = null)
            15 -> state
            16 -> state.copy(dialog = null)
            17 -> state.copy(
                resetProgressState = app.settings2.Idle.INSTANCE
            )
            else -> state.copy(
                deleteUserProgressState = app.settings2.Idle.INSTANCE
            )
        }
    }

    /**
     * Every branch returns the same state object.
     */
    fun reduceDetail(state: app.player2.PlayerState): app.player2.PlayerState {
        return when (kind) {
            22, 23, 24 -> state
            else -> state
        }
    }

    /**
     * Reached by kinds 27 and above; kind 29 falls to the last branch and only clears
     * shownAnswerExplanation.
     */
    fun reduceSelection(state: app.player2.ShownAnswerState): app.player2.ShownAnswerState {
        return when (kind) {
            27 -> state.copy(questionCompletion = app.choice.Unanswered)
            // Confirms an answer only from Selected: it tracks the answer, then stores a Choice
            // stamped with the current time that keeps the same selected choices. From any other
            // completion it logs an IllegalStateException and returns the state unchanged.
            28 -> {
                val question = state.questionCompletion
                when (question) {
                    is app.choice.Selected -> {
                        app.player2.AnswerTracker.instance.track()

                        state.copy(
                            questionCompletion = app.choice.Choice(
                                kotlinx.datetime.Clock.System.now(),
                                question.selectedChoices
                            )
                        )
                    }

                    app.choice.Unanswered, app.choice.Viewed -> {
                        timber.log.Timber.e(IllegalStateException("$question is Unselected; cannot confirm selectedAnswers"))
                        state
                    }

                    is app.choice.Choice, is app.choice.Understood -> {
                        timber.log.Timber.e(IllegalStateException("$question is already Answered; cannot confirm selectedAnswers"))
                        state
                    }
                }
            }
            else -> state.copy(shownAnswerExplanation = null)
        }
    }

    /**
     * Returns the scope's maxLineSpan; in a grid with 3 columns per line, the span is 3.
     */
    fun itemKey(item: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope): Int {
        return item.maxLineSpan
    }

    /**
     * Holds one shared instance per kind, and the event branches above return these instances, so
     * renumbering one changes which reduction an event gets. None of these instances has kind 23.
     */
    companion object {
        val nullMapper = StateReducer(0)

        val intMapper = StateReducer(1)

        val integerMapper = StateReducer(2)

        val overviewEventMapper = StateReducer(3)

        val refreshEventMapper = StateReducer(4)

        val checkedMapper = StateReducer(5)

        val pageMapper = StateReducer(6)

        val filterMapper = StateReducer(7)

        val searchMapper = StateReducer(8)

        val sortMapper = StateReducer(9)

        val selectMapper = StateReducer(10)

        val deselectMapper = StateReducer(11)

        val dismissMapper = StateReducer(12)

        val retryMapper = StateReducer(13)

        val submitMapper = StateReducer(14)

        val errorMapper = StateReducer(15)

        val loadingMapper = StateReducer(16)

        val resultMapper = StateReducer(17)

        val emptyMapper = StateReducer(18)

        val toggleMapper = StateReducer(19)

        val eventMapper = StateReducer(20)

        val closeMapper = StateReducer(21)

        val detailMapper = StateReducer(22)

        val confirmMapper = StateReducer(24)

        val cancelMapper = StateReducer(25)

        val openMapper = StateReducer(26)

        val CLEAR_SELECTED_CHOICES_REDUCER = StateReducer(27)

        val ANSWER_CONFIRMED_REDUCER = StateReducer(28)

        val SIMPLE_OVERVIEW_REDUCER = StateReducer(29)
    }
}
