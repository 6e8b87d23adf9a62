/*
 * Sends the course id to AwardsViewModel, collects the view model's state, and renders that state
 * through AwardsContentLambda. The chip callback sends TypeChanged, and the new state comes back
 * through the same collected flow.
 */
package app.navigation4

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.state.AwardsContentLambda
import app.course.state.DisplayType
import app.course.state.SetCourseId
import app.course.state.TypeChanged
import com.landeto.redi.ui.screen.awards.AwardsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The awards of a course, grouped by category or by month (the top bar's chips); an earned award
 * opens full screen.
 */
@Composable
fun AwardsScreen(
    courseId: String?,
    onBackPressed: DestinationsNavigator,
    viewModel: AwardsViewModel = hiltViewModel(),
) {
    // Keyed on courseId, so SetCourseId is sent again only when the id changes (null included),
    // not on every recomposition.
    LaunchedEffect(courseId) { viewModel.send(SetCourseId(courseId)) }
    val state by viewModel.state.collectAsState()
    val onClick = { type: DisplayType -> viewModel.send(TypeChanged(type)) }
    Column {
        AwardsContentLambda(state, onClick, onBackPressed, 0).renderContent()
        // Two AwardsContentLambda instances, built from the same values in different argument
        // orders, render one above the other in the Column.
        AwardsContentLambda(onBackPressed, state, onClick, 0).renderContent()
    }
}
