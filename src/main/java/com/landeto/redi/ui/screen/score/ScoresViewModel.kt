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
import scores.ScoresEvent
import app.lambdas.ScoresState
import app.lambdas.SortOrder
import app.di.EventSink

@HiltViewModel
class ScoresViewModel @Inject constructor(
    private val repository: FeedbackRepository,
    dispatchers: DispatcherHolder,
) : EventSink<ScoresState>(
    ScoresState.DEFAULT, StateReducer.scores
) {

    init {
        val io = dispatchers.io

        // Load, Refresh and SortOrderChanged each run their own collector, so events of different
        // kinds are not handled in order against each other. Each one builds a new feedback source
        // from the sort order it carries.
        events()
            .filterIsInstance<ScoresEvent.Load>()
            .onEach { sendFeedback(it.sortOrder) }
            .flowOn(io)
            .launchIn(viewModelScope)

        events()
            .filterIsInstance<ScoresEvent.Refresh>()
            .onEach { sendFeedback(it.sortOrder) }
            .flowOn(io)
            .launchIn(viewModelScope)

        events()
            .filterIsInstance<ScoresEvent.SortOrderChanged>()
            .onEach { sendFeedback(it.sortOrder) }
            .flowOn(io)
            .launchIn(viewModelScope)
    }

    private fun sendFeedback(sortOrder: SortOrder) {
        // If reading the card type fails, ErrorState is sent and no query is built.
        val type = try {
            state().value.cardType?.ordinal
        } catch (e: Exception) {
            send(
                ErrorState
            )
            return
        }

        try {
            // A null card type, or any type other than these three, reaches else and throws. The
            // catch below turns that into ErrorState.
            val feedbackQuery = when (type) {
                CardType.FIRST.ordinal -> repository.firstCardFeedback(
                    sortOrder
                )
                CardType.SECOND.ordinal -> repository.secondCardFeedback(
                    sortOrder
                )
                CardType.THIRD.ordinal -> repository.thirdCardFeedback(
                    sortOrder
                )
                else -> error("Invalid card type for feedback!")
            }

            val pager = jf.c_2(n4.a3_2(), { feedbackQuery })
            send(DataLoaded(up.a_2.n0(pager.r(), viewModelScope)))

        } catch (e: Exception) {
            send(
                ErrorState
            )
        }
    }
}
