/*
 * Shows a course's content card grid from ContentCardGridViewModel: the screen asks the view model
 * to load once per course and grid type, then redraws from the state flow it collects. The filter
 * buttons send FilterChanged, and the view model's state decides which cards end up in
 * filteredCards. Tapping a card navigates by a route string built from the course id, the card's
 * stack id and the card's own id.
 */
package up

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.content.ContentCardGridType
import app.content.FilterChanged
import app.content.LoadWithData
import app.content5.Card
import app.course.progress.CardType
import app.dashboard.displayName
import app.screens.activityFactory
import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The content card grid of [courseId]: its title and subtitle, one button per card type to filter
 * by (and one for all), and the cards; a card opens its study session when the grid is
 * clickable.
 */
@Composable
fun CourseMapper(
    navigator: DestinationsNavigator,
    title: String?,
    subtitle: String?,
    isClickable: Boolean,
    courseId: String,
    type: ContentCardGridType,
) {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model and its state; the activity's factory builds it.
    val viewModel = viewModel<ContentCardGridViewModel>(factory = LocalContext.current.activityFactory())
    val state by viewModel.state.collectAsState()
    // Keyed on courseId and type: the load is dispatched on first composition and again only when
    // one of these changes, so a new title, subtitle or isClickable alone does not reload.
    LaunchedEffect(courseId, type) { viewModel.dispatch(LoadWithData(type, courseId, title, subtitle, isClickable)) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Button(onClick = { navigator.popBackStack() }) { Text("Back") }
        state.title?.let { Text(it) }
        state.subtitle?.let { Text(it) }
        Row {
            // A null filter stands for all card types.
            Button(onClick = { viewModel.dispatch(FilterChanged(null)) }) { Text("All") }
            for (cardType in state.cardTypes) {
                // The state holds card types untyped, so each one is cast to CardType; a value of
                // any other type throws ClassCastException here.
                Button(onClick = { viewModel.dispatch(FilterChanged(cardType as CardType)) }) { Text((cardType as CardType).displayName()) }
            }
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Cards come from the state's filteredCards, and their buttons are enabled by the
            // state's isClickable rather than the parameter, so clicks follow what the view model
            // settled after LoadWithData.
            state.filteredCards.map { it as Card }.forEach { card ->
                Button(
                    enabled = state.isClickable,
                    onClick = {
                        navigator.navigate("mixed_content_activity_screen/$courseId/${card.stackInfo?.id}/${card.cardInfo.id}/1")
                    },
                ) { Text(card.cardInfo.title) }
            }
        }
    }
}
