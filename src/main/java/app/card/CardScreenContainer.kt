package app.card

import analytics.ActivityPositionProperties
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.actionmenu.ActionMenuEvent
import app.actionmenu.ContentScreen
import app.actionmenu.DismissDialog
import app.actionmenu.DismissFlagDialog
import app.actionmenu.FlagActivity
import app.actionmenu.MenuContent
import app.actionmenu.send
import app.activity.LocalActivityController
import app.analytics.ChapterAnalyticsInfo
import app.coroutine2.menu
import app.coroutine2.onMenuAction
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import com.landeto.redi.data.offline.OfflineViewModel
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import timber.log.Timber

/**
 * A card's screen: an optional header, a back button, then the card's [content], all inside the
 * card's action menu (`ContentScreen`), whose sheet the session's Menu opens and Close menu hides.
 */
@Composable
fun CardScreenContainer(
    modifier: Modifier,
    contentIdentifiers: ContentIdentifiersV2,
    cardType: CardType?,
    header: (@Composable () -> Unit)?,
    analyticsInfo: ChapterAnalyticsInfo,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Logged again whenever the shown content or slide changes.
    LaunchedEffect(contentIdentifiers, analyticsInfo) { Timber.d("card screen %s %s %s", cardType, contentIdentifiers, analyticsInfo) }
    val session = hiltViewModel<SlideStateViewModel>()
    val menuOpen = session.menu.state.collectAsState().value.isOpen
    val actionMenu = hiltViewModel<ActionMenuViewModelV2>()
    val menuVisible = actionMenu.state.collectAsState().value.isVisible
    // The session's Menu opens the action menu on the card shown (once its type is known); Close menu hides it.
    LaunchedEffect(menuOpen, cardType) {
        if (!menuOpen) actionMenu.dispatch(DismissDialog) else if (cardType != null) actionMenu.dispatch(ActionMenuEvent.Open(contentIdentifiers, cardType))
    }
    // A menu dismissed from within (a tap outside, Back, the report dialog's Cancel) closes the session's menu too.
    LaunchedEffect(menuVisible) { if (!menuVisible && session.menu.state.value.isOpen) session.onMenuAction(null) }
    val context = LocalContext.current
    // The activity's launcher of the system share sheet.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}
    CompositionLocalProvider(LocalActivityController provides launcher) {
        ContentScreen(
            modifier = modifier,
            contentIdentifiers = contentIdentifiers,
            cardType = cardType,
            viewModel = actionMenu,
            offlineState = hiltViewModel<OfflineViewModel>().state.collectAsState().value,
            properties = ActivityPositionProperties(
                courseId = analyticsInfo.courseId,
                chapterTitle = analyticsInfo.chapterName,
                stackId = analyticsInfo.stackId,
                cardId = analyticsInfo.cardId,
                activityType = analyticsInfo.cardTypeTag,
                activityLength = analyticsInfo.slideCount,
                activityPosition = analyticsInfo.slideIndex,
                activityItemContentId = contentIdentifiers.contentId,
            ),
            // A report from the flag dialog is sent, and the dialog closes.
            onAction = { signal ->
                if (signal is FlagActivity) {
                    signal.send((context as MainActivity).sessionTracker)
                    actionMenu.dispatch(DismissFlagDialog(null))
                }
            },
        ) { contentModifier, state, dispatch, properties, offlineState ->
            Column(contentModifier) {
                header?.invoke()
                Button(onClick = onBack) { Text("Back") }
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onBackground, content = content)
                MenuContent(contentIdentifiers.cardId, contentIdentifiers.courseId, state, dispatch, properties, offlineState)
            }
        }
    }
}
