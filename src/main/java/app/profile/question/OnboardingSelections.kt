package app.profile.question

import app.analytics.events2.AddItemsToSession
import app.analytics.events2.OnboardingRepository
import app.analytics.events2.ReplaceItemsInSession
import app.analytics.events2.SessionTimestampUpdater

/** Stores the subjects chosen during onboarding in place of the earlier ones. */
suspend fun OnboardingRepository.saveSubjectIds(ids: List<String>) {
    dataStore.updateData { AddItemsToSession(ids)(it) }
}

/** Stores the courses chosen during onboarding in place of the earlier ones. */
suspend fun OnboardingRepository.saveCourseIds(ids: List<String>) {
    dataStore.updateData { ReplaceItemsInSession(ids)(it) }
}

/** Starts the onboarding afresh: a session holding only its start time, so that it is no longer pending. */
suspend fun OnboardingRepository.setFreshStartCondition() {
    dataStore.updateData { SessionTimestampUpdater(this)(it) }
}

/**
 * Keeps an anonymous user's answer to the current question in the onboarding session: the view
 * model's SaveSubjectIds / SaveCourseIds handler stores the selected ids.
 */
fun saveSelections(
    state: ProfileQuestionState,
    viewModel: com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel,
    @Suppress("UNUSED_PARAMETER") offlineRepository: com.landeto.redi.data.offline.OfflineRepository,
) {
    when (state.currentQuestionId) {
        app.onboarding.StudyType.STUDY_SUBJECTS -> viewModel.send(SaveSubjectIds.INSTANCE)
        app.onboarding.StudyType.STUDY_COURSES -> viewModel.send(SaveCourseIds.INSTANCE)
        app.onboarding.StudyType.NOT_SELECTED -> Unit
    }
}
