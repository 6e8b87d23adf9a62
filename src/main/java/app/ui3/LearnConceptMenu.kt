/*
 * Lists the current course's stacks as buttons and loads them when the menu opens. A picked stack
 * is sent to the learn view model and the menu navigates back with true, while Close leaves
 * without a result.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.learn.InitializeStacks
import app.learn.StartSelectingStack
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The concepts (stacks) of the learn tab's course, loaded when the menu opens; picking one
 * selects it and closes the menu with true.
 */
@Composable
fun LearnConceptMenu(
    viewModel: TopLevelViewModel,
    v: LearnViewModelV2,
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<Boolean>,
) {
    val state by v.state.collectAsState()
    // Because the effect is keyed on courseId, the load runs again whenever the course changes,
    // but not on every recomposition.
    LaunchedEffect(state.courseId) { v.onAction(InitializeStacks.INSTANCE) }
    LazyColumn {
        item { Text(state.courseDisplayItem?.title.orEmpty()) }
        // A null pager shows no stack rows, only the title and Close; the selection action is sent
        // before navigating back.
        items(state.learnDisplayItemPager.orEmpty()) { stack ->
            Button(onClick = {
                v.onAction(StartSelectingStack(stack))
                resultNavigator.navigateBack(result = true)
            }) { Text(stack.title.orEmpty()) }
        }
        // navigateUp leaves without sending a result, unlike picking a stack.
        item { Button(onClick = { navigator.navigateUp() }) { Text("Close") } }
    }
}
