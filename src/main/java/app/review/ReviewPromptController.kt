package app.review

import app.analytics.events2.CardCompletedEvent
import app.analytics.events2.CardProgressRepository
import app.content3.UserState
import app.di.RemoteFeatureFlags
import app.textfield.getActiveUser
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Decides whether the in-app review prompt may be shown. Every completed card is counted
 * ([ReviewManagerStep]) into the activities completed in this app version, which the persisted app
 * state keeps across launches.
 */
class ReviewPromptController(
    private val userRepository: UserRepository,
    userProgressRepository: CardProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    private val featureFlags: RemoteFeatureFlags,
    scope: CoroutineScope,
) {
    /** Cards completed since this controller was made. */
    @JvmField
    var progressSeen = 0

    @JvmField
    val persistedStateRepository = ProgressStore(persistedAppStateRepository)

    init {
        @Suppress("UNCHECKED_CAST")
        userProgressRepository.eventFlow
            .filterIsInstance<CardCompletedEvent>()
            .onEach(ReviewManagerStep(this, null) as suspend (CardCompletedEvent) -> Unit)
            .launchIn(scope)
    }

    /**
     * SHOW_IN_APP for a signed-in, enrolled user who has completed an activity in this app version
     * and has not been asked for a review in it; HIDDEN otherwise.
     */
    suspend fun evaluateReviewEligibility(): ReviewPromptType {
        val userState: UserState = userRepository.fetchUserNetworkFirst().getOrNull()?.getActiveUser()?.userState
            ?: return ReviewPromptType.HIDDEN
        val check = persistedStateRepository.repository.get().appReviewCheck
        val eligible = userState.hasEnrollment() &&
            check.lastReviewRequestAppVersion != APP_VERSION &&
            (check.activitiesCompletedInCurrentVersion > 0 || progressSeen > 0)
        return if (eligible) ReviewPromptType.SHOW_IN_APP else ReviewPromptType.HIDDEN
    }

    /** Records each counted card in the persisted app state. */
    class ProgressStore(internal val repository: PersistedAppStateRepository) {
        fun save() = repository.incrementActivitiesCompletedInCurrentVersion()
    }

    private companion object {
        /** The version code of this build, as the persisted app state stores it. */
        const val APP_VERSION = 172L
    }
}
