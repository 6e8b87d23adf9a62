/*
 * Packs many small Compose callbacks into one two-argument function object whose behaviour is
 * picked by an integer kind, with up to three captured values whose types depend on that kind.
 * invoke is the single entry point: kinds 0, 1, 2, 6 and 7 work directly on their two arguments
 * (grid column slots, swipe thresholds, a row measure policy, lazy list items and a card click),
 * kinds 3, 4, 5, 8, 9, 10 and 11 run Content, and every other kind runs rememberModifier. The
 * captured values are read back with unchecked casts, so each kind must be built with values of
 * the matching types or a ClassCastException is thrown when it runs. The fields are all read-only;
 * any changing state lives in the Compose runtime or in State objects passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import account.DeleteAccountState
import account.DeleteAccountStep
import achievement.ui.AchievementCard
import analytics.LocalAnalyticsPayloadBuilder
import analytics.LocalAnalyticsService
import analytics.LocalAnalyticsServiceV2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import bars.TopBar
import cardlist.CardListMode
import cards.Card
import cards.CardViewed
import cards.OpenCard
import cards.OpenCardType
import com.landeto.redi.R
import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.data.subtitles.TranscriptCue
import com.landeto.redi.ui.home.MainActivity
import com.revenuecat.purchases.Store
import components.AppButtons
import components.LocalKeyboardHeight
import feed.CardItem
import home.AppContent
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import app.course.progress.CardType
import overlay.DialogState
import overlay.LocalDialogState
import overlay.LocalOverlayState
import overlay.OverlayState
import review.LocalAppReviewService
import routes.CardsDestination
import session.LocalSessionInfo
import session.SessionInfo
import swipe.CardSwipeState
import swipe.CardSwipeStateImpl
import theme.AccentColor
import theme.appDimensions
import time.LocalTimeProvider
import timber.log.Timber
import tracking.ClickTracker
import transcript.CueText
import transcript.CueTextStyle

/**
 * The arity of 2 matches invoke, and first, second and third have no fixed meaning: each branch of
 * invoke, Content and rememberModifier casts them to its own types, so one kind's values must
 * never be given to another.
 */
@OptIn(ExperimentalMaterialApi::class)
class ComposeLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 2, the row measure policy, fixing top vertical alignment, so the item content
     * and spacing are the only choices left to the caller.
     */
    constructor(content: ComposableLambda, horizontalArrangement: Arrangement.HorizontalOrVertical) :
        this(2, content, Alignment.Top, horizontalArrangement)

    /**
     * Wraps Content so that invoke can call it with a raw Composer and change-flags Int, and
     * Content's own kind switch picks what is drawn.
     */
    private val composableContent: @Composable () -> Unit = { Content() }

    /**
     * Same as composableContent but for the kinds that produce a Modifier; invoke routes every
     * kind it does not list explicitly here.
     */
    private val modifierContent: @Composable () -> Modifier = { rememberModifier() }

    @Composable
    private fun rememberModifier(): Modifier {
        // Kind 12 builds a tap detector; any other kind reaching this method is treated as the
        // swiping card.
        when (kind) {
            12 -> {
                val density = first as Density
                val firstState = second as State<*>
                val secondState = third as State<*>
                // The handler is remembered against the density and both states, so a fresh lambda
                // is built only when one of those keys changes.
                val gestureHandler: suspend PointerInputScope.() -> Unit =
                    remember(density, firstState, secondState) {
                        { detectTapGestures() }
                    }
                return Modifier.pointerInput(Unit, gestureHandler)
            }

            else -> {
                // first must be a CardSwipeState, and further down it is also cast to
                // CardSwipeStateImpl, so other implementations fail at that cast.
                val swipeState = first as CardSwipeState
                // Drag changes are consumed so that parent scrollables do not also react to the
                // drag.
                val modifier = Modifier.pointerInput(Unit) {
                    detectDragGestures { change, _ -> change.consume() }
                }
                val state = swipeState as CardSwipeStateImpl
                val translationX = state.currentOffsetX
                val offsetY = state.offsetY.value
                // Rotation is the horizontal offset divided by 60 and clamped, e.g. an offsetX of
                // 120 gives 2 degrees unless rotationRange is narrower; vertical translation adds
                // the external State value to the card's own offset.
                return modifier.graphicsLayer(
                    translationX = translationX,
                    translationY = (third as State<Float>).value + offsetY,
                    rotationZ = (state.offsetX.value / 60).coerceIn(state.rotationRange),
                )
            }
        }
    }

    @Composable
    private fun Content() {
        // Kinds 3, 4, 5, 8, 9 and 10 have their own branches; kind 11, and any other kind sent
        // here, falls to the delete-account button.
        when (kind) {
            // Kind 3 is an update button: it dismisses first, then opens the URL with an
            // ACTION_VIEW intent, so the dialog is closed even if no app can handle the link.
            3 -> {
                val context = first as Context
                val onDismiss = second as () -> Unit
                val url = third as String
                AppButtons.TextButton(
                    text = buildAnnotatedString {
                        pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        append("UPDATE")
                    },
                    onClick = {
                        onDismiss()
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    },
                )
            }

            // Kind 4 shows a two-part subscription management label whose strings are chosen by
            // the store the subscription came from; tapping it opens the subscription's management
            // URL.
            4 -> {
                val state = second as SubscriptionState
                val context = third as Context
                val modifier = (first as Modifier).clickable {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(state.subscription.managementUrl))
                    )
                }
                val text = buildAnnotatedString {
                    append(
                        stringResource(
                            when (state.subscription.store) {
                                // Both Apple stores share one label, Play Store has its own, and
                                // any other store, including web purchases, uses the web wording.
                                Store.APP_STORE, Store.MAC_APP_STORE ->
                                    R.string.manage_apple_subscription_label_part_one
                                Store.PLAY_STORE -> R.string.manage_google_subscription_label_part_one
                                else -> R.string.manage_web_subscription_label_part_one
                            }
                        )
                    )
                    // Only the second part is drawn in the accent colour, marking it as the
                    // tappable part of the sentence.
                    withStyle(SpanStyle(color = AccentColor)) {
                        append(
                            stringResource(
                                when (state.subscription.store) {
                                    Store.APP_STORE, Store.MAC_APP_STORE ->
                                        R.string.manage_apple_subscription_label_part_two
                                    Store.PLAY_STORE -> R.string.manage_google_subscription_label_part_two
                                    else -> R.string.manage_web_subscription_label_part_two
                                }
                            )
                        )
                    }
                }
                Text(
                    text = text,
                    modifier = modifier,
                    style = MaterialTheme.typography.body2.copy(fontSize = 14.sp),
                )
            }

            // Kind 5 is the app root: it collects the activity's UI state with lifecycle
            // awareness, tracks the keyboard height, runs the activity's effects and provides all
            // app-wide composition locals around AppContent.
            5 -> {
                val activity = first as MainActivity
                val uiState = activity.viewModel.uiState.collectAsStateWithLifecycle()

                // Keyboard height in pixels, tracked from the window insets of the root view
                val keyboardHeightPx = remember { mutableStateOf(0) }
                val view = LocalView.current
                // The layout listener is keyed on the view, so it is removed and added again if
                // the view changes, and it is always removed on dispose to avoid leaking the view.
                DisposableEffect(view) {
                    val listener = ViewTreeObserver.OnGlobalLayoutListener {
                        val insets = ViewCompat.getRootWindowInsets(view)
                        // A null insets object reads as a closed keyboard, height 0.
                        keyboardHeightPx.value = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                    }
                    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
                }
                // Converts pixels to dp, e.g. 600 px at density 2.5 gives 240 dp.
                val keyboardHeight = (keyboardHeightPx.value / LocalDensity.current.density).dp

                activity.StartupEffects()
                activity.EventEffects()
                // Overlay and dialog states are read here from MutableState, so a change to either
                // recomposes this block and provides the new value below.
                CompositionLocalProvider(
                    LocalTimeProvider provides activity.timeProvider,
                    LocalAnalyticsService provides activity.analyticsService,
                    LocalAnalyticsServiceV2 provides activity.analyticsServiceV2,
                    LocalAnalyticsPayloadBuilder provides activity.analyticsPayloadBuilder,
                    LocalAppReviewService provides activity.appReviewService,
                    LocalSessionInfo provides SessionInfo(uiState.value.user, uiState.value.settings),
                    LocalOverlayState provides (second as MutableState<OverlayState>).value,
                    LocalDialogState provides (third as MutableState<DialogState>).value,
                    LocalKeyboardHeight provides keyboardHeight,
                ) {
                    AppContent(uiState = uiState.value, activity = activity)
                }
            }

            // Kind 8 lays out two achievements side by side in equal-width slots; a null
            // achievement leaves its slot empty, so the other card keeps its half width.
            8 -> {
                val achievement = first as Achievement?
                val onAchievementClick = second as (Achievement) -> Unit
                val secondAchievement = third as Achievement?
                Row(modifier = Modifier.fillMaxWidth()) {
                    Box(modifier = Modifier.weight(1f)) {
                        if (achievement != null) {
                            AchievementCard(
                                achievement = achievement,
                                onClick = { onAchievementClick(achievement) },
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(appDimensions().spacing.medium))
                    Box(modifier = Modifier.weight(1f)) {
                        if (secondAchievement != null) {
                            AchievementCard(
                                achievement = secondAchievement,
                                onClick = { onAchievementClick(secondAchievement) },
                            )
                        }
                    }
                }
            }

            // Kind 9 draws one transcript cue taking 0.9 of the row weight; first must be the
            // RowScope of the caller's Row, since weight only exists inside one.
            9 -> {
                val rowScope = first as RowScope
                CueText(
                    modifier = with(rowScope) { Modifier.weight(0.9f, fill = true) },
                    text = (second as TranscriptCue).text,
                    style = third as CueTextStyle,
                )
            }

            // Kind 10 is a scores header: the title depends on the card type, back navigation pops
            // the stack, and tapping the title navigates to the scores route.
            10 -> {
                val cardType = first as CardType
                val navController = second as NavController
                val scoresRoute = third as State<String>
                Column {
                    val title = when (cardType) {
                        CardType.SOLUTION -> "SOLUTION SCORES"
                        CardType.FLASHCARD -> "FLASHCARD SCORES"
                        CardType.QUIZ -> "QUIZ SCORES"
                        else -> "SCORES"
                    }
                    // Both the navigation click and the icon button pop the back stack, so either
                    // path returns to the previous screen.
                    TopBar(
                        title = title,
                        showDivider = false,
                        showNavigationIcon = true,
                        centerTitle = true,
                        onNavigationClick = { navController.popBackStack() },
                        navigationIcon = {
                            IconButton(onClick = { navController.popBackStack() }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        elevated = false,
                        onTitleClick = { navController.navigate(scoresRoute.value) },
                    )
                    Spacer(modifier = Modifier.height(appDimensions().spacing.small))
                    Divider()
                }
            }

            else -> {
                // Kind 11: only the confirmation step gets the labelled button; every other step
                // shows a button without text, and both pass the current state to onAction.
                val state = first as DeleteAccountState
                val onAction = third as (DeleteAccountState) -> Unit
                if (state.step == DeleteAccountStep.DeleteConfirmation) {
                    val string = (second as Context)
                        .getString(R.string.settings_delete_account_confirmation_button_text)
                    AppButtons.Button(text = string, onClick = { onAction(state) })
                } else {
                    AppButtons.Button(onClick = { onAction(state) })
                }
            }
        }
    }

    /**
     * Dispatches on kind; the first four branches interpret p1 and p2 directly and return a
     * result, while the last two treat them as the Composer and change flags of a composable call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 0 computes column widths and x positions for a vertical lazy grid from the
            // available width.
            0 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded width cannot be split into columns, so an infinite maxWidth fails
                // here with a clear message.
                require(constraints.maxWidth != Constraints.Infinity) {
                    "LazyVerticalGrid's width should be bound by parent."
                }
                val contentPadding = first as PaddingValues
                // Padding is always resolved as left to right; start plus end is what is taken
                // from the width.
                val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
                    contentPadding.calculateEndPadding(LayoutDirection.Ltr)
                // E.g. maxWidth 400 px with 16 dp on each side at density 2 leaves 400 - 64 = 336
                // px for the cells.
                val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val columns = second as GridCells
                val horizontalArrangement = third as Arrangement.Horizontal
                val sizes = with(columns) {
                    density.calculateCrossAxisCellSizes(
                        gridWidth,
                        with(density) { horizontalArrangement.spacing.roundToPx() },
                    )
                }.toIntArray()
                // arrange fills positions in place with the x offset of each column, using the
                // same width and spacing the sizes were computed for.
                val positions = IntArray(sizes.size)
                with(horizontalArrangement) {
                    density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions)
                }
                return LazyGridSlots(sizes, positions)
            }

            // Kind 1 is a swipe threshold: it looks up the anchor states at both offsets, asks the
            // thresholds function for a config and converts it to a pixel position with the
            // captured density.
            1 -> {
                val fromValue = (p1 as Number).toFloat()
                val toValue = (p2 as Number).toFloat()
                val anchors = first as Map<Float, Any?>
                val thresholds = second as (Any?, Any?) -> ThresholdConfig
                // getValue throws if either offset is not an anchor key, so both values must be
                // exact anchor positions.
                val thresholdConfig = thresholds(anchors.getValue(fromValue), anchors.getValue(toValue))
                val density = third as Density
                return with(thresholdConfig) { density.computeThreshold(fromValue, toValue) }
            }

            // Kind 2 measures a row whose items all end up as tall as the tallest one, using two
            // subcompositions of the same content.
            2 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val content = first as @Composable () -> Unit
                val verticalAlignment = second as Alignment.Vertical
                val horizontalArrangement = third as Arrangement.Horizontal

                // Slot 0 is the first measuring pass with the incoming constraints, used only to
                // find the tallest item.
                var placeables = scope.subcompose(0, content).map { it.measure(constraints) }
                placeables.forEachIndexed { index, placeable ->
                    Timber.d("Index: $index, placeable width: ${placeable.width}, height: ${placeable.height}")
                }

                // The width gathered here is kept only when there is at most one item, where no
                // spacing is added.
                var size = IntSize.Zero
                placeables.forEachIndexed { index, placeable ->
                    val spacing = if (index in 1 until placeables.lastIndex) {
                        with(scope) { horizontalArrangement.spacing.roundToPx() }
                    } else {
                        0
                    }
                    size = IntSize(size.width + placeable.width + spacing, max(size.height, placeable.height))
                }

                // Measure again so that every item takes the height of the tallest one
                if (placeables.isNotEmpty() && placeables.size > 1) {
                    placeables = scope.subcompose(1, content).map {
                        it.measure(Constraints(minHeight = size.height, maxHeight = constraints.maxHeight))
                    }
                    // The width is rebuilt with spacing before every item but the first, e.g.
                    // widths 50, 60 and 70 with 8 px spacing give 50 + 68 + 78 = 196.
                    var measuredSize = IntSize.Zero
                    var spacing = 0
                    placeables.forEachIndexed { index, placeable ->
                        if (index in 1..placeables.lastIndex) {
                            spacing = with(scope) { horizontalArrangement.spacing.roundToPx() }
                        }
                        measuredSize = IntSize(
                            measuredSize.width + placeable.width + spacing,
                            max(measuredSize.height, placeable.height),
                        )
                        // Spacing is reset so that the value set for one item is never carried
                        // over to the next.
                        spacing = 0
                    }
                    size = measuredSize
                }

                // Items are placed from x = 0 and aligned vertically inside the row height;
                // placeRelative mirrors them in right-to-left layouts.
                return scope.layout(size.width, size.height) {
                    var x = 0
                    placeables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(x, verticalAlignment.align(placeable.height, size.height))
                        x += placeable.width + if (index < placeables.lastIndex) {
                            with(scope) { horizontalArrangement.spacing.roundToPx() }
                        } else {
                            0
                        }
                    }
                }
            }

            // Kind 6 adds one lazy list entry per card, all sharing the same modifier, event
            // handler and click tracker.
            6 -> {
                val scope = p1 as LazyListScope
                val items = p2 as List<Card>
                val modifier = first as Modifier
                val onEvent = second as (Any) -> Unit
                val tracker = third as ClickTracker
                scope.items(items) { item ->
                    CardItem(card = item, modifier = modifier, onEvent = onEvent, tracker = tracker)
                }
                return Unit
            }

            // Kind 7 handles a card click: it always reports the view and records the click, then
            // opens either the single card or its card type.
            7 -> {
                val card = p1 as Card
                val action = (p2 as Number).toInt()
                val onEvent = first as (Any) -> Unit
                onEvent(CardViewed(card.id))
                (second as ClickTracker).trackClick()
                // Action 1 opens this card by id; any other value opens the list for the card's
                // type.
                if (action == 1) {
                    onEvent(OpenCard(card))
                    // A null NavController still sends the events but skips navigation.
                    val navController = third as NavController?
                    navController?.navigate(CardsDestination.create(CardListMode.CARD, null, card.id).route)
                } else {
                    val cardType = card.type
                    onEvent(OpenCardType(cardType))
                    val navController = third as NavController?
                    navController?.navigate(CardsDestination.create(CardListMode.CARD_TYPE, cardType, null).route)
                }
                return Unit
            }

            // These kinds draw UI, so the wrapper is called as a function of Composer and Int,
            // which is how a @Composable lambda can be run from plain code at runtime.
            3, 4, 5, 8, 9, 10, 11 -> {
                @Suppress("UNCHECKED_CAST")
                (composableContent as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                // Every remaining kind returns the Modifier built by rememberModifier, so kind 12
                // and any unlisted kind end up there.
                @Suppress("UNCHECKED_CAST")
                return (modifierContent as (Composer, Int) -> Modifier)(p1 as Composer, (p2 as Number).toInt())
            }
        }
    }
}
