/*
 * Turns sort-order requests into a paged list of feedback for the card type held in state and
 * sends it to the state as a paging flow. Three event collectors feed sendFeedback, which picks a
 * repository query by comparing the card type's ordinal, wraps it in a Pager and sends DataLoaded.
 * Any failure while choosing or building the query sends ErrorState instead.
 */
package com.landeto.redi.ui.screen.score

import androidx.lifecycle.viewModelScope
import app.course.progress.CardType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.units.DispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.course.StateReducer
import app.analytics.events2.FeedbackRepository
import app.lambdas.DataLoaded
import app.lambdas.ErrorState
import app.lambdas.Initialize
import app.lambdas.ReloadState
import app.lambdas.ChangeSortOrder
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.lambdas.ScoresState
import app.lambdas.SortOrder
import app.di.EventSink

@HiltViewModel
class ScoresViewModel @Inject constructor(
    private val repository: FeedbackRepository,
    dispatchers: DispatcherHolder,
) : EventSink<ScoresState>(
    ScoresState.DEFAULT, StateReducer.checkedMapper
) {

    init {
        // flowOn(io) sits after onEach, so sendFeedback itself, including the repository call,
        // runs on the io dispatcher.
        val io = dispatchers.io

        // Initialize, ReloadState and ChangeSortOrder each run their own collector, so events of different
        // kinds are not handled in order against each other. Each one builds a new feedback source:
        // highest first, the sort order kept in the state (highest when none), the one chosen.
        events()
            .filterIsInstance<Initialize>()
            .onEach { sendFeedback(SortOrder.HIGHEST) }
            .flowOn(io)
            .launchIn(viewModelScope)

        events()
            .filterIsInstance<ReloadState>()
            .onEach { sendFeedback(state().value.sortOrder ?: SortOrder.HIGHEST) }
            .flowOn(io)
            .launchIn(viewModelScope)

        events()
            .filterIsInstance<ChangeSortOrder>()
            .onEach { sendFeedback(it.sortOrder) }
            .flowOn(io)
            .launchIn(viewModelScope)
    }

    /**
     * Each call builds a new Pager, so every sort change or reload sends a new flow.
     */
    fun sendFeedback(sortOrder: SortOrder) {
        val type = try {
            state().value.cardType?.ordinal
        } catch (e: Exception) {
            send(
                ErrorState
            )
            return
        }

        try {
            // A null card type, or any ordinal outside the three listed, reaches error(), whose
            // IllegalStateException is caught below and becomes ErrorState; no pager is sent then.
            val feedbackQuery = when (type) {
                // The query is wrapped as a function because a Pager's pagingSourceFactory must
                // return a new PagingSource each time the Pager asks for one.
                CardType.FLASHCARD.ordinal -> fun() = repository.firstCardFeedback(
                    sortOrder
                )
                CardType.QUIZ.ordinal -> fun() = repository.secondCardFeedback(
                    sortOrder
                )
                CardType.SOLUTION.ordinal -> fun() = repository.thirdCardFeedback(
                    sortOrder
                )
                else -> error("Invalid card type for feedback!")
            }

            // Pages hold 20 items, so a list of 45 feedback entries loads as 20, 20 and 5.
            val pager = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = { feedbackQuery() })
            // cachedIn(viewModelScope) keeps loaded pages shared among collectors until the view
            // model's scope ends.
            send(DataLoaded(pager.flow.cachedIn(viewModelScope)))

        } catch (e: Exception) {
            send(
                ErrorState
            )
        }
    }
}
