/*
 * Streams whether solutions are visible for each SolutionsVisibilityParams, as a ParamStateSource
 * whose load delegates to solutionsVisibleUseCase.observe.
 */
package app.deck

import app.analytics.events2.CardProgressRepository
import app.paramflow.ParamStateSource
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SolutionsVisibilityLoader @Inject constructor(
    courseRepository: CourseRepositoryV2,
    private val userProgressRepository: CardProgressRepository,
    private val solutionsVisibleUseCase: UserFeaturesDeps
) : ParamStateSource<SolutionsVisibilityParams, Boolean>() {
    /**
     * Each emission of the observed flow passes through unchanged.
     */
    override fun load(params: SolutionsVisibilityParams): Flow<Boolean> =
        solutionsVisibleUseCase.observe(params)
}
