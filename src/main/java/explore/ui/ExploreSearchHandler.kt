/*
 * Suspending callable that hands a search Result, success or failure, to the view model's
 * loadRelatedSubjects.
 */
package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel

class ExploreSearchHandler(
    private val model: ExploreViewModel
) {

    suspend operator fun invoke(result: Result<List<Any>>) {
        model.loadRelatedSubjects(result)
    }
}
