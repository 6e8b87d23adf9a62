/*
 * Fetches the flat stack list for the given id and dispatches it to the learn view model as
 * SetStacks with the main dispatcher.
 */
package app.learn

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.units.DispatcherHolder
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2

class LoadStackCardsJob(
    private val courseRepository: CourseRepositoryV2,
    private val viewModel: LearnViewModelV2,
    private val dispatchers: DispatcherHolder,
) {
    /**
     * CacheFirst lets a cached response answer the fetch before the network is tried.
     */
    suspend operator fun invoke(stackId: String) {
        // A failed load still updates the stacks, with an empty list
        val stacks = courseRepository.getStacksFromCourseFlat(stackId, fetchPolicy = FetchPolicy.CacheFirst)
            .getOrDefault(emptyList())
        viewModel.dispatch(SetStacks(stacks), dispatchers.main)
    }
}
