/*
 * Loads a course's detail and the user's progress for it and maps the outcome to a DeckState.
 * loadBook fetches the course, then the card progress, then the first onboarding value, and builds
 * CourseSelected from them. Failures either return CourseIncompleteOrNotAvailable early or go
 * through catch blocks that pick an ErrorState with a resolved message and a ProgressStatus.
 */
package app.deck

import app.analytics.events2.CardProgressRepository
import app.analytics.events2.OnboardingRepository
import app.content5.CourseDetail
import app.course.progress.UserProgress
import app.error.InvalidAccessTokenException
import app.error.UserDeletedException
import app.flow2.ContextResourceResolver
import app.units.ProgressSourceImpl
import app.units.TimeProvider
import com.landeto.redi.R
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.course.component.CourseHasNoContent
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/**
 * This use case will fetch course data
 *
 * It loads the course and the user's progress for it and maps failures to an error state.
 */
class BookRefreshUseCase(
    private val courseRepository: CourseRepositoryV2,
    courseListRepository: CourseListRepositoryV2,
    private val userProgressRepository: CardProgressRepository,
    private val onBoardingRepository: OnboardingRepository,
    userRepository: UserRepository,
    dictionaryRepository: DictionaryRepository,
    private val resourceHelper: ContextResourceResolver,
    scope: CoroutineScope
) {
    private val timeProvider: TimeProvider = ProgressSourceImpl

    suspend fun loadBook(id: String, lastLoadedData: Long?): DeckState {
        // Both start null and are set as each step succeeds, so the generic catch can tell which
        // step failed.
        var pageContent: CourseDetail? = null
        var userProgress: UserProgress? = null

        return try {
            val lastUpdatedTime = timeProvider.currentTimeMillis()

            // A null lastLoadedData counts as 0, so with any positive current time, say 1000,
            // isCacheOld is true.
            val fetchIfOlderThan = lastLoadedData ?: 0L
            val isCacheOld: Boolean = (lastUpdatedTime - 0) > fetchIfOlderThan

            Timber.d("loadBook($id) Book last loaded: $lastUpdatedTime - null = (${(lastUpdatedTime - 0)}) > $lastLoadedData fresh=$isCacheOld")
            // A failed Result or a value that is not CourseDetail returns
            // CourseIncompleteOrNotAvailable at once, without reaching the catch blocks.
            pageContent = when (val courseData = courseRepository.getCourseDetail(id).getOrNull()) {
                is CourseDetail -> courseData
                else -> return CourseIncompleteOrNotAvailable(id)
            }
            val progressResult = userProgressRepository.loadCardState(id)
            // A progress failure is only logged, and the load goes on with an empty UserProgress.
            progressResult.exceptionOrNull()?.let { Timber.e(it, "Course progress fetch error") }

            userProgress = progressResult.getOrDefault(UserProgress())

            // hasOnboardingData is true when the onboarding store's first value is non-null;
            // firstOrNull waits for that value or for the flow to end.
            return CourseSelected(
                pageContent,
                hasOnboardingData = onBoardingRepository.dataStore.data.firstOrNull() != null
            )
        } catch (e: InvalidAccessTokenException) {
            Timber.e(e, "Unable to refresh data")
            ErrorState(
                resourceHelper.resolveString(R.string.session_expired_login_again),
                progressStatus = ProgressStatus.INVALID_ACCESS_TOKEN
            )
        } catch (e: UserDeletedException) {
            Timber.e(e, "Unable to refresh data")
            ErrorState(
                resourceHelper.resolveString(R.string.no_data_restart_required),
                progressStatus = ProgressStatus.USER_DELETED
            )
        } catch (exception: Exception) {
            // CourseHasNoContent is matched on the exception itself or up to two causes deep, for
            // example when it is wrapped twice, and it gives the same state as a missing course.
            if (exception is CourseHasNoContent || exception.cause is CourseHasNoContent || (exception.cause?.cause is CourseHasNoContent)) {
                return CourseIncompleteOrNotAvailable(id)
            }

            Timber.e(exception, "unable to refresh data")
            // If pageContent is null, the course fetch threw. If it is set and userProgress is
            // null, loadCardState threw, which gives NO_PROGRESS. If both are set, the onboarding
            // read failed, which gives UNKNOWN.
            if (pageContent == null) {
                return CourseIncompleteOrNotAvailable(id)
            } else {
                if (userProgress == null) {
                    return ErrorState(
                        resourceHelper.resolveString(R.string.no_data_something_wrong_fetching),
                        progressStatus = ProgressStatus.NO_PROGRESS
                    )
                }
                ErrorState(
                    resourceHelper.resolveString(R.string.unable_to_refresh),
                    progressStatus = ProgressStatus.UNKNOWN
                )
            }
        }
    }
}
