package app.course.sync

import app.analytics.events2.CourseDataLoader
import androidx.lifecycle.asFlow
import app.content3.LoggedInUser
import app.content5.CourseDetail
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * Configurator that keeps its card, course and course list flows in sync with the user and course repositories.
 */
class CourseSyncModule(
    userRepository: UserRepository,
    courseRepository: CourseRepositoryV2,
    cardRepository: CourseDataLoader,
    dataScope: CoroutineScope
) : Configurator() {
    /**
     * The block runs at once, with this module as its receiver.
     */
    override fun configure(init: Configurator.() -> Unit) {
        this.init()
    }

    /**
     * Four pipelines are started here, and all are collected in dataScope. Each one calls
     * observeUser separately, so none of them shares a user subscription.
     */
    init {
        userRepository.observeUser().distinctUntilChanged().onEach { userData = it }.launchIn(dataScope)
        var userFlow = userRepository.observeUser().map { (it as? LoggedInUser)?.userState?.courseId }
        var courseQueryFlow = userFlow.filterNotNull();
        // Mode 0 makes course lookups for each distinct query read only the cache.
        var courseQueryTransform = CourseQueryCollector(0, courseRepository);
        courseQueryFlow.distinctUntilChanged().transformLatest { courseQueryTransform(this, it) }
            .mapNotNull { (it as Result<*>).getOrNull() as CourseDetail? }
            .onEach { courseDetail = it }.launchIn(dataScope)
        var userFlow2 = userRepository.observeUser().map { user ->
            (user as? LoggedInUser)?.userState?.bookshelfCourseIds.orEmpty().filterIsInstance<String>()
        }
        // The course list is built from distinct user values, and its results go through
        // CourseListMapper.
        var courseListFlow =
            userFlow2.distinctUntilChanged().transform { CourseListMapper(this, courseRepository).emit(it) }
        courseListFlow.onEach { courses = it }.launchIn(dataScope)
        // Cards come from the identifiers on screen and cardRepository, and CardSyncCollector
        // feeds them back into this module's card and card type.
        var cardFlow =
            identifiers.asFlow().filterNotNull().distinctUntilChanged().mapLatest { cardRepository.loadCourse(it, 0).getOrNull() }
        var indexedCardFlow = cardFlow.filterNotNull()
        indexedCardFlow.onEach(CardSyncCollector(this)).launchIn(dataScope)
    }
}
