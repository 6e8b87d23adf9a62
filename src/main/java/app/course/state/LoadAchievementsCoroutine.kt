/*
 * Starts an achievements load for a display type and the pair's string value. It first dispatches
 * StartLoading on the main dispatcher, then submits use-case parameters for the category or
 * monthly view.
 */
package app.course.state

import com.landeto.redi.data.achievement.GetAchievementsUseCase
import com.landeto.redi.ui.screen.awards.AwardsViewModel
import app.units.DispatcherHolder
import kotlin.Pair

class LoadAchievementsCoroutine(
    private val viewModel: AwardsViewModel,
    private val source: DispatcherHolder,
    private val getAchievements: GetAchievementsUseCase
) : suspend (Pair<DisplayType, String>) -> Unit {
    override suspend fun invoke(pair: Pair<DisplayType, String>) {
        viewModel.dispatch(
            StartLoading,
            (source as DispatcherHolder).main)
        // Only CATEGORY and MONTHLY submit parameters; any other type only dispatches
        // StartLoading.
        if (pair.first == DisplayType.CATEGORY) {
            getAchievements.submitParams(GetAchievementsUseCase.Params(
                pair.second, GetAchievementsUseCase.Use.Category))
        } else if (pair.first == DisplayType.MONTHLY) {
            getAchievements.submitParams(GetAchievementsUseCase.Params(
                pair.second, GetAchievementsUseCase.Use.Monthly))
        }
    }
}
