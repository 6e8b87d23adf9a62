/*
 * Hosts a content screen under a modal bottom sheet that is driven by a view model's menu state,
 * plus a text-input confirmation dialog. ContentScreen collects the state, runs the resume effects
 * and hands the view model's dispatch to BreakDialogContent. While the screen is resumed, it also
 * forwards the view model's signals to onAction. BreakDialogContent sends SetContent whenever the
 * identifiers change, shows or hides the sheet to match state.sheet, and sends DismissDialog when
 * a sheet that was shown is hidden. FlagDialog builds on ConfirmDialog to send a FlagActivity with
 * the entered reason.
 */
package app.actionmenu

import android.widget.Toast
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.ActivityPositionProperties
import app.activity.LocalActivityController
import app.dialog.FormField
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.lifecycle.RepeatOnLifecycleEffect
import app.navigation.rememberNavigator
import app.ui.content.ScreenLambda
import com.landeto.redi.R
import com.landeto.redi.data.offline.OfflineViewModel
import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2

@Composable
fun ContentScreen(
    modifier: Modifier = Modifier,
    contentIdentifiers: ContentIdentifiersV2?,
    cardType: CardType?,
    viewModel: ActionMenuViewModelV2 = hiltViewModel(),
    offlineState: OfflineViewModel.State?,
    properties: ActivityPositionProperties?,
    onAction: (ActionMenuSignal) -> Unit = {},
    content: ScreenLambda,
) {
    ViewModelEffects(viewModel)

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // value can lag behind the view model while the screen is stopped.
    val state by viewModel.state.collectAsStateWithLifecycle()

    BreakDialogContent(
        modifier = modifier,
        contentIdentifiers = contentIdentifiers,
        cardType = cardType,
        state = state,
        offlineState = offlineState,
        dispatch = viewModel::dispatch,
        properties = properties,
        content = content,
    )

    // Forwards the view model's signals while the screen is resumed.
    RepeatOnLifecycleEffect(minActiveState = Lifecycle.State.RESUMED) {
        viewModel.signals.collect { onAction(it) }
    }
}

@Composable
fun ViewModelEffects(
    viewModel: ActionMenuViewModelV2,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val activityController = LocalActivityController.current
    val navigator = rememberNavigator()
    val context = LocalContext.current

    // The navigator, activity controller and context are read during composition, so onResume
    // receives the instances current for this composition.
    RepeatOnLifecycleEffect(lifecycleOwner, Lifecycle.State.RESUMED) {
        viewModel.onResume(navigator, activityController, context)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BreakDialogContent(
    modifier: Modifier = Modifier,
    contentIdentifiers: ContentIdentifiersV2?,
    cardType: CardType?,
    state: MenuState,
    offlineState: OfflineViewModel.State?,
    dispatch: (ActionMenuSignal) -> Unit,
    properties: ActivityPositionProperties?,
    breakViewModel: BreakViewModel = hiltViewModel(),
    content: ScreenLambda,
) {
    val navigator = rememberNavigator()

    // This effect is keyed on the identifiers alone, so a change to cardType without a change to
    // the identifiers does not send a new SetContent.
    LaunchedEffect(contentIdentifiers) {
        dispatch(SetContent(contentIdentifiers, cardType))
    }

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Keyed on state.sheet, so every change of the requested sheet creates a fresh flag set to
    // false. Because the effect below is keyed on this object, its collector restarts as well.
    // When state.sheet goes from a sheet to null, the fresh flag is false, so the programmatic
    // hide sends no DismissDialog. Only a hide while a sheet is still requested, such as a
    // swipe-down after the sheet became visible, is reported.
    val sheetOpened = remember(state.sheet) { mutableStateOf(false) }

    // Reports a dismissal once a sheet that was shown is hidden again.
    LaunchedEffect(sheetOpened) {
        snapshotFlow { sheetState.isVisible }.collect { isVisible ->
            if (isVisible) {
                sheetOpened.value = true
            } else if (sheetOpened.value) {
                dispatch(DismissDialog)
            }
        }
    }

    // Shows or hides the sheet when the requested sheet changes.
    LaunchedEffect(state.sheet) {
        // show and hide suspend while the sheet animates; if state.sheet changes mid-animation,
        // this effect is cancelled and restarted for the new value.
        if (state.sheet != null) sheetState.show() else sheetState.hide()
    }

    val scope = rememberCoroutineScope()
    // The top corners come from the theme's large shape, and the bottom corners are squared
    // because the sheet sits on the bottom edge.
    val sheetShape = MaterialTheme.shapes.large.copy(
        bottomEnd = ZeroCornerSize,
        bottomStart = ZeroCornerSize,
    )

    // The sheet body shares this sheetState and opened flag, so any hide it triggers passes
    // through the dismissal effect above.
    ModalBottomSheetLayout(
        sheetContent = {
            ActionMenuSheet(
                state = state,
                breakViewModel = breakViewModel,
                navigator = navigator,
                scope = scope,
                sheetState = sheetState,
                sheetOpened = sheetOpened,
                dispatch = dispatch,
            )
        },
        sheetState = sheetState,
        sheetShape = sheetShape,
    ) {
        // The content is drawn behind the sheet and receives the same state and dispatch, so its
        // signals reach the same view model.
        content.Content(modifier, state, dispatch, properties, offlineState)
    }
}

@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    titleRes: Int,
    messageRes: Int,
    hintRes: Int,
    onSuccess: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // rememberSaveable keeps the typed text and error state across configuration changes.
    val input = rememberSaveable { mutableStateOf("") }
    val isError = rememberSaveable { mutableStateOf(false) }
    val canSubmit = rememberSaveable { mutableStateOf(false) }

    // The keyboard Done action calls this too and ignores the button's enabled flag, so blankness
    // is checked again here. For example, input of two spaces sets isError and does not call
    // onSuccess.
    val submit: () -> Unit = {
        isError.value = input.value.isBlank()
        if (!isError.value) onSuccess(input.value)
    }

    FormField(
        buttonsOrientation = Orientation.Horizontal,
        title = { Text(text = stringResource(titleRes), modifier = modifier) },
        text = {
            Column {
                Text(text = stringResource(messageRes))
                // Each edit clears any shown error and enables confirm only for non-blank text.
                OutlinedTextField(
                    value = input.value,
                    onValueChange = {
                        input.value = it
                        isError.value = false
                        canSubmit.value = it.isNotBlank()
                    },
                    placeholder = { Text(text = stringResource(hintRes)) },
                    isError = isError.value,
                    keyboardActions = KeyboardActions(onDone = { submit() }),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = submit, enabled = canSubmit.value) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        onDismissRequest = onDismiss,
    )
}

@Composable
fun FlagDialog(
    modifier: Modifier = Modifier,
    properties: ActivityPositionProperties,
    onAction: (ActionMenuSignal) -> Unit,
) {
    val context = LocalContext.current
    // The message is resolved during composition because stringResource cannot be called inside
    // the onSuccess callback.
    val sentMessage = stringResource(R.string.flag_sent_message)

    // On success the reason is sent first and then the toast is shown; the dialog itself only
    // sends DismissDialog on cancel or outside dismissal.
    ConfirmDialog(
        modifier = modifier,
        titleRes = R.string.flag_title,
        messageRes = R.string.flag_message,
        hintRes = R.string.flag_hint,
        onSuccess = { reason ->
            onAction(FlagActivity(reason, properties))
            Toast.makeText(context, sentMessage, Toast.LENGTH_SHORT).show()
        },
        onDismiss = { onAction(DismissDialog) },
    )
}
