/*
 * Suspending callback that forwards a Result of StackDisplayItemWithCards lists, failures
 * included, unchanged to loadPopularConcepts.
 */
package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import app.learn.StackDisplayItemWithCards as RelatedSubject

class ExploreItemLoadLambda(
    val viewModel: ExploreViewModel,
) : suspend (Result<List<RelatedSubject>>) -> Unit {

    override suspend fun invoke(result: Result<List<RelatedSubject>>) {
        viewModel.loadPopularConcepts(result)
    }
}
