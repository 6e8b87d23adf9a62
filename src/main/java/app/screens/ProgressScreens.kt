package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.dashboard.displayName
import app.history.SelectedDateChanged
import app.history.SetCourseId
import app.lambdas.SortOrder
import com.landeto.redi.R
import com.landeto.redi.ui.screen.history.HistoryViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.datetime.LocalDate

/**
 * The progress tab's screens that the navigation destinations open: the history and the score
 * sort sheet.
 */
object ProgressScreens {

    /** The history of one course: its books, the calendar and what was done on the chosen day. */
    @Composable
    fun showHistory(
        courseId: String?,
        navController: DestinationsNavigator,
        selectedDate: LocalDate,
        viewModel: HistoryViewModel = hiltViewModel(),
    ) {
        LaunchedEffect(courseId, selectedDate) {
            if (courseId != null) viewModel.send(SetCourseId(courseId))
            viewModel.send(SelectedDateChanged(selectedDate))
        }
        val state by viewModel.state.collectAsState()
        Column {
            Button(onClick = { navController.navigateUp() }) { Text("Back") }
            Text(state.displayTitle ?: "")
            Text(state.selectedDate?.toString() ?: "")
            Text("Calendar days: ${state.monthlyTaskCalendarState.size}")
            Text("Days with activity: ${state.completedEventsByDay?.size ?: 0}")
            state.completedEventsByDay?.forEach { (day, summary) -> Text("$day: ${summary.cardTypes.joinToString { it.displayName() }}") }
            // The chosen day without activity shows the history's empty message.
            if (state.completedEventsByDay?.containsKey(state.selectedDate) != true) Text(stringResource(R.string.history_no_activities_completed))
            Text("Activities: ${state.selectedDayActivities?.size ?: 0}")
            Text("Bookmarks: ${state.selectedDayBookmarks?.size ?: 0}")
            Text("Awards: ${state.selectedDayAchievements?.size ?: 0}")
            LazyColumn {
                items(state.availableBooks.filterNotNull()) { book ->
                    Button(onClick = { viewModel.send(SetCourseId(book.id)) }) { Text(book.title) }
                }
            }
        }
    }

    /** The sort orders as the sort menu names them, in its order (app/ui/content/ScreenLambda kind 23). */
    val sortLabels = mapOf(SortOrder.HIGHEST to "Highest first", SortOrder.LOWEST to "Lowest first", SortOrder.LATEST to "Newest first", SortOrder.OLDEST to "Oldest first")

    /** The score sort sheet: one button per sort order, the current one marked, which goes back with the order chosen. */
    @Composable
    fun showSortSheet(
        sortType: SortOrder,
        navController: DestinationsNavigator,
        sortSheetState: ResultBackNavigator<SortOrder>,
    ) {
        Column {
            sortLabels.forEach { (order, label) ->
                Button(onClick = { sortSheetState.navigateBack(result = order) }) { Text(if (order == sortType) "✓ $label" else label) }
            }
            Button(onClick = { navController.navigateUp() }) { Text("Close") }
        }
    }
}
