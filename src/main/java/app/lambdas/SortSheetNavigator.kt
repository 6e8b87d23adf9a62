package app.lambdas

import androidx.compose.runtime.State
import app.di.SortTypeNavType
import androidx.navigation.NavController as ActionRef
import com.ramcosta.composedestinations.spec.Direction

/** Opens the score sort sheet for the current sort order, if there is a controller. */
class SortSheetNavigator(
    private val navController: ActionRef?,
    private val sortState: State<ScoresState>
) : () -> Unit {

    override operator fun invoke() {
        // Without a controller, nothing happens.
        val navController = navController ?: return
        // A null sort order is sent as HIGHEST, so the route always has a value.
        val sortOrderParam = sortState.value.sortOrder ?: SortOrder.HIGHEST
        navController.navigate(Direction("score_sort_sheet/${SortTypeNavType.serializeValue(sortOrderParam)}").route, null)
    }
}
