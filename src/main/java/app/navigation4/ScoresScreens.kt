package app.navigation4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.analytics.events2.FeedbackEntry
import app.course.progress.CardType
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.lambdas.ChangeSortOrder
import app.lambdas.Initialize
import app.lambdas.ReloadState
import app.lambdas.SortOrder
import app.lambdas.SortSheetNavigator
import app.screens.ProgressScreens
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.score.ScoresViewModel
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import navigation.LocalNavController

/** The scores of one card type, full screen; a sort order chosen in the sort sheet reloads them. */
@Composable
fun ScoresScreen(
    viewModel: LearnViewModelV2,
    cardType: CardType,
    shouldAnimate: Boolean,
    viewModelFactory: ResultRecipient<ScoreSortSheetDestination, SortOrder>,
    scoresViewModel: ScoresViewModel = hiltViewModel(),
) {
    viewModelFactory.onNavResult { result ->
        if (result is NavResult.Value) scoresViewModel.send(ChangeSortOrder(result.value))
    }
    ScoresContent(scoresViewModel, cardType)
}

/** The scores of one card type as a sheet, with a button that closes it. */
@Composable
fun ScoresSheet(
    viewModel: LearnViewModelV2,
    cardType: CardType,
    shouldAnimate: Boolean,
    viewModelFactory: ResultRecipient<ScoreSortSheetDestination, SortOrder>,
    navController2: ResultBackNavigator<Boolean>,
    scoresViewModel: ScoresViewModel = hiltViewModel(),
) {
    viewModelFactory.onNavResult { result ->
        if (result is NavResult.Value) scoresViewModel.send(ChangeSortOrder(result.value))
    }
    Column {
        ScoresContent(scoresViewModel, cardType)
        Button(onClick = { navController2.navigateBack() }) { Text("Close") }
    }
}

@Composable
private fun ScoresContent(scoresViewModel: ScoresViewModel, cardType: CardType) {
    LaunchedEffect(cardType) { scoresViewModel.send(Initialize(cardType)) }
    val scoresState = scoresViewModel.state.collectAsState()
    val state by scoresState
    val data = state.data
    Column {
        // The scores' title by their card type, as the scores top bar titles them (app/ui/compose3/ComposeLambda.kt kind 10, left out).
        Text(when (state.cardType) { CardType.SOLUTION -> "SOLUTION SCORES"; CardType.FLASHCARD -> "FLASHCARD SCORES"; CardType.QUIZ -> "QUIZ SCORES"; else -> "SCORES" })
        // The sort order opens the score sort sheet, whose choice comes back to the screen.
        Button(onClick = SortSheetNavigator(LocalNavController.current, scoresState)) { Text(ProgressScreens.sortLabels[state.sortOrder] ?: "") }
        Button(onClick = { scoresViewModel.send(ReloadState) }) { Text("Reload") }
        when (data) {
            is LoadedState -> {
                @Suppress("UNCHECKED_CAST")
                val scores = pagedItems(data.data as Flow<PagingData<Any>>)
                Column { scores.forEach { Text((it as FeedbackEntry).title) } }
            }
            is ErrorState -> Text("Error")
            else -> Text("Loading")
        }
    }
}

/** The items loaded so far from [pages], updated as pages arrive (scores, the courses question's titles). */
@Composable
internal fun pagedItems(pages: Flow<PagingData<Any>>): List<Any> {
    val presenter = remember(pages) {
        object : PagingDataPresenter<Any>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) = Unit
        }
    }
    LaunchedEffect(presenter) { pages.collectLatest { presenter.collectFrom(it) } }
    val items by produceState(emptyList<Any>(), presenter) {
        presenter.onPagesUpdatedFlow.collect { value = presenter.snapshot().items }
    }
    return items
}
