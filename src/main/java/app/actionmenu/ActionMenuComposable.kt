/*
 * Composable wrapper that passes its modifier, content identifiers, card, view model, offline
 * state, analytics position properties, action callback and compose callbacks straight through to
 * ContentScreen, adding no state or logic of its own.
 */
package app.actionmenu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.landeto.redi.data.offline.OfflineViewModel
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import analytics.ActivityPositionProperties

/**
 * Nothing is remembered here and no effect is launched, so each recomposition simply calls
 * ContentScreen again with the current arguments.
 */
@Composable
internal fun ActionMenuComposable(
    modifier: Modifier,
    contentIdentifier: ContentIdentifiersV2,
    content: CardType,
    viewModel: ActionMenuViewModelV2,
    state: OfflineViewModel.State,
    properties: ActivityPositionProperties,
    onAction: (ActionMenuSignal) -> Unit,
    callbacks: ComposeCallbacks,
) {
    // Re-invokes the action menu with the captured arguments.
    ContentScreen(
        modifier = modifier,
        contentIdentifier = contentIdentifier,
        content = content,
        viewModel = viewModel,
        state = state,
        properties = properties,
        onAction = onAction,
        callbacks = callbacks,
    )
}
