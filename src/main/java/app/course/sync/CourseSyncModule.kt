package app.course.sync

import app.analytics.events2.CourseDataLoader
import app.ui2.FlowAdapter
import app.socket.ViewModelCollector
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.CoroutineScope
import util.AppUtils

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
     * observeUserCacheFirst separately, so none of them shares a user subscription.
     */
    init {
        AppUtils.collectIn(
            AppUtils.transformLatest(
                BookItem(this), AppUtils.distinct(userRepository.observeUserCacheFirst())
            ), dataScope
        );
        var userFlow = FlowAdapter(userRepository.observeUserCacheFirst(), 13);
        var courseQueryFlow = AppUtils.indexed(userFlow);
        // Mode 0 makes course lookups for each distinct query read only the cache.
        var courseQueryTransform = CourseQueryCollector(0, courseRepository);
        AppUtils.collectIn(
            AppUtils.transformLatest(
                BookSelectedEvent(this),
                AppUtils.indexed(
                    FlowAdapter(
                        AppUtils.transformFlow(AppUtils.distinct(courseQueryFlow), courseQueryTransform),
                        14
                    )
                )
            ), dataScope
        );
        var userFlow2 = FlowAdapter(userRepository.observeUserCacheFirst(), 15);
        // The course list is built from distinct user values, and its results go through
        // CardByUrn.
        var courseListFlow =
            CourseListFlow(AppUtils.distinct(userFlow2), courseRepository, 0);
        AppUtils.collectIn(AppUtils.transformLatest(CardByUrn(this), courseListFlow), dataScope);
        // Cards come from cardFlowSink and cardRepository, and CardSyncCollector feeds them back
        // into this module's sinks.
        var cardFlow =
            ViewModelCollector(cardFlowSink, cardRepository, 3);
        var indexedCardFlow = AppUtils.indexed(cardFlow);
        AppUtils.collectIn(
            AppUtils.transformLatest(CardSyncCollector(this), indexedCardFlow),
            dataScope
        );
    }
}
