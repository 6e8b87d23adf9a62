/*
 * Drives a break popup. Once state carries content identifiers, the activity cover image URI is
 * fetched from the book repository, and whenever the activity type changes, the next achievement
 * type is looked up. Both results come back into state as events, which BreakViewModelEventMapper
 * turns into state changes.
 */
package com.landeto.redi.ui.screen.popup.completion_incentive

import androidx.lifecycle.viewModelScope
import app.course.progress.QuantityType
import base.BaseViewModel
import com.landeto.redi.data.achievement.AchievementType
import com.landeto.redi.data.achievement.AchievementsRepository
import com.landeto.redi.data.activity.ActivityType
import com.landeto.redi.data.book.BookRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import model.ContentIdentifiers
import provider.DefaultRewardSource
import provider.RewardSource

class BreakViewModel(
    private val achievementsRepository: AchievementsRepository,
    private val bookRepository: BookRepository,
) : BaseViewModel<BreakViewModel.State, BreakViewModel.BreakEvent>(
    initialState = State(
        null,
        null,
        null,
        NextAward.Pending,
        null
    ),
    reducer = BreakViewModelEventMapper
) {

    /**
     * Fixed to DefaultRewardSource and passed to every nextAchievementType lookup.
     */
    private val rewardSource: RewardSource = DefaultRewardSource

    /**
     * The init chains emit only ActivityCoverFound and AwardFound; ContextChanged is not produced
     * in this class.
     */
    sealed interface BreakEvent {

        data class ActivityCoverFound(val imageUri: String?) : BreakEvent

        data class AwardFound(val achievementType: AchievementType?) : BreakEvent

        data class ContextChanged(val context: Map<String, Any?>) : BreakEvent
    }

    /**
     * nextAward starts as NextAward.Pending and the other fields as null, so the cover lookup
     * waits for identifiers while the award lookup runs at once.
     */
    data class State(
        val contentIdentifiers: ContentIdentifiers?,
        val activityType: ActivityType?,
        val quantityType: QuantityType?,
        val nextAward: NextAward,
        val activityCoverImageUri: String?,
    )

    /**
     * Maps each event to the state change it causes.
     */
    object BreakViewModelEventMapper : Function1<BreakEvent, (State) -> State> {

        /**
         * The when is exhaustive over the sealed BreakEvent, so each new subtype needs a handler
         * branch here.
         */
        override fun invoke(event: BreakEvent): (State) -> State = when (event) {
            is BreakEvent.ContextChanged -> ContextChangedHandler(event)
            is BreakEvent.AwardFound -> AwardFoundHandler(event)
            is BreakEvent.ActivityCoverFound -> ActivityCoverHandler(event)
        }

    }

    /**
     * The cover chain drops null identifiers and null URIs, so this class never sends
     * ActivityCoverFound with null. The award chain has no null filter: the initial null
     * activityType maps to ActivityType.UNSUPPORTED, so a lookup and an AwardFound, which may
     * carry null, happen right after construction and again for each distinct type.
     */
    init {
        /**
         * Look up the activity cover as soon as the content is identified.
         */
        state
            .map { it.contentIdentifiers }
            .distinctUntilChanged()
            .filterNotNull()
            .map { contentIdentifiers -> bookRepository.activityCoverImageUri(contentIdentifiers) }
            .filterNotNull()
            .onEach { imageUri -> onEvent(BreakEvent.ActivityCoverFound(imageUri)) }
            .launchIn(viewModelScope)

        /**
         * Determine the next award once the activity type is known.
         */
        state
            .map { it.activityType }
            .distinctUntilChanged()
            .map { activityType -> activityType ?: ActivityType.UNSUPPORTED }
            .map { activityType -> achievementsRepository.nextAchievementType(activityType, rewardSource) }
            .onEach { achievementType -> onEvent(BreakEvent.AwardFound(achievementType)) }
            .launchIn(viewModelScope)
    }
}
