/*
 * Handles a LoadCourseData request by fetching concept descriptions for its id from the view
 * model's courseListRepo. Each item is mapped to a TitleAndDescription, and the list is dispatched
 * as UpdateDescriptions on labelNode's main dispatcher. A thrown exception is logged with Timber
 * and also answered by dispatching an empty list.
 */
package app.onboarding

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel
import timber.log.Timber

class LoadCourseDataCoroutine(val viewModel: OnboardingCourseDataViewModel, val labelNode: DispatcherHolder) :
    suspend (LoadCourseData) -> Unit {

    override suspend fun invoke(request: LoadCourseData) {
        runCatching {
            // A failed repository result is shown as an empty list, not as an error.
            val descriptions = viewModel.courseListRepo
                .getConceptsDescriptionsForCourse(courseId = request.id)
                .getOrNull()
                ?.map {
                    TitleAndDescription(
                        title = it.title,
                        description = it.description,
                    )
                }
            viewModel.dispatch(
                UpdateDescriptions(data = descriptions ?: emptyList()),
                (labelNode as DispatcherHolder).main,
            )
        }.onFailure { e ->
            Timber.e(e, "Failed to load course data")
            viewModel.dispatch(
                UpdateDescriptions(data = emptyList()),
                (labelNode as DispatcherHolder).main,
            )
        }
    }
}
