/*
 * Suspending callback passing a Result of an untyped list, failure included, straight to
 * loadRelatedSubjects.
 */
package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel

class ExploreItemRefreshLambda(
    val viewModel: ExploreViewModel,
) : suspend (Result<List<Any>>) -> Unit {

    override suspend fun invoke(result: Result<List<Any>>) {
        viewModel.loadRelatedSubjects(result)
    }
}
