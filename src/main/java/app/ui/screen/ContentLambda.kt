/*
 * Bundles four untyped arguments, an Int and a kind code into one object whose invoke overloads
 * emit a different composable per kind, casting each argument to the type that kind expects. The
 * Any? overload is the entry point: kinds 2 and 6 go to the BoxScope overload and kinds 3 and 8 to
 * the BoxWithConstraintsScope overload, while the rest build animated content, a subcomposed lazy
 * layout, the home screen, the history body, the learn-filter sheet or a rich-text column
 * directly. Callers must pair each kind with arguments of the matching types and order, since a
 * mismatch fails with a ClassCastException during composition.
 */
package app.ui.screen

import actions.FilterLambda
import analytics.AnalyticsEvent
import anim.ScreenContentLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import award.AwardDetails
import award.ClickLambda
import award.awardContentPadding
import billing.ProductOptions
import com.landeto.redi.data.achievement.CompletedAchievement
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.data.user.AwardModel
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.history.HistoryViewModel
import components.ExpandableSection
import components.HistorySummary
import dividers.ListDivider
import effects.DisposeLambda
import filters.LearnFilter
import history.HistoryCallbackLambda
import app.history.HistoryComposables
import history.HistoryUiState
import home.HomeEffectLambda
import lambdas.BiLambda
import lazyitems.ItemContentFactory
import lazyitems.ItemReusePolicy
import lazyitems.PrefetchState
import learn.LearnFilterHandler
import lists.ListContentLambda
import navigation.ScreenNavigator
import panes.SlotLambda
import prefetch.ItemPrefetcher
import providers.StateLambda
import providers.StateSetterLambda
import providers.ValueLambda
import richstyle.currentRichTextStyle
import richstyle.resolveDefaults
import richtext.StyleScope
import routes.RouteArgs
import routing.RouteController
import screens.StateScreen
import services.LocalAppServices
import shared.FilterSheet
import shared.collectState
import theme.appDimensions
import kotlinx.datetime.Instant as Timestamp
import widgets.HistoryList

/**
 * arg5 is the only typed argument and is forwarded unchanged to child lambdas; kind alone decides
 * how arg1 to arg4 are cast.
 */
internal class ContentLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Int,
    private val kind: Int
) {
    /**
     * Takes arg5 before arg4 and reorders them, so both land in the same fields as with the
     * primary constructor.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg5: Int, arg4: Any?, kind: Int) :
        this(arg1, arg2, arg3, arg4, arg5, kind)

    /**
     * Fixes kind to 4, the home-screen branch, storing the view model, event handler, route
     * controller and route arguments in arg1 to arg4.
     */
    constructor(
        model: TopLevelViewModel,
        function: Function1<*, *>,
        arg5: Int,
        routeController: RouteController,
        routeArgs: RouteArgs
    ) : this(model, function, routeController, routeArgs, arg5, 4)

    @Composable
    operator fun invoke(scope: BoxScope) {
        // Kind 2 shows award details; every other kind, including 6 forwarded from the Any?
        // overload, shows the history section.
        when (kind) {
            2 -> {
                val achievement = CompletedAchievement(arg1 as String, arg2 as AwardModel, arg3 as Timestamp)
                val maxSize = 400.dp
                // sizeIn caps the width at 400dp and aspectRatio(1f) makes the height match it, so
                // the award is square and at most 400dp a side after the horizontal padding.
                val modifier = Modifier
                    .padding(horizontal = appDimensions().padding.extraLarge)
                    .sizeIn(maxWidth = maxSize, maxHeight = maxSize)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                // Award content padding, scaled up by half.
                val basePadding = awardContentPadding()
                val layoutDirection = LocalLayoutDirection.current
                // Start and end are resolved against the layout direction so right-to-left layouts
                // scale the correct sides; e.g. a 16dp start becomes 24dp.
                val contentPadding = PaddingValues(
                    basePadding.calculateStartPadding(layoutDirection) * 1.5f,
                    basePadding.calculateTopPadding() * 1.5f,
                    basePadding.calculateEndPadding(layoutDirection) * 1.5f,
                    basePadding.calculateBottomPadding() * 1.5f
                )
                val spacing = appDimensions().padding.medium
                val navigator = arg4 as ScreenNavigator
                // Remembered per navigator so the click lambda keeps its identity across
                // recompositions and a new navigator yields a new lambda.
                val onClick = remember(navigator) { ClickLambda(navigator, 1) }
                AwardDetails(
                    modifier,
                    null,
                    achievement,
                    contentPadding = contentPadding,
                    spacing = spacing,
                    showBadge = true,
                    onClick = onClick
                )
            }
            else -> {
                val uiState = arg1 as HistoryUiState
                val expandedState = arg2 as MutableState<*>
                val paneContent = arg3 as @Composable ColumnScope.() -> Unit
                val navigator = arg4 as ScreenNavigator
                // The section comes first and the caller-supplied pane content follows it in the
                // same column, all inside the navigation-bar padding.
                Column(modifier = Modifier.navigationBarsPadding()) {
                    // Keyed on expandedState, so the click handler is rebuilt only when a
                    // different state object is passed.
                    val onClick = remember(expandedState) { StateLambda(expandedState, 2) }
                    ExpandableSection(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        leadingContent = HistoryComposables.historyTitleSlot,
                        trailingContent = HistoryComposables.historyEmptySlot,
                        title = uiState.title,
                        enabled = true,
                        onClick = onClick,
                        content = composableLambda(currentComposer, -1699951596, true, SlotLambda(navigator, arg5, 2))
                    )
                    paneContent()
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Kind 3 lists subscription products; any other kind, including 8 forwarded from the Any?
        // overload, lists the items in arg1 with the callbacks from arg2 to arg4.
        when (kind) {
            3 -> {
                // Items are centred horizontally and the list keeps extra space after the last
                // item, beyond the navigation-bar inset.
                LazyColumn(
                    modifier = Modifier.navigationBarsPadding(),
                    verticalArrangement = Arrangement.spacedBy(appDimensions().spacing.medium),
                    contentPadding = PaddingValues(bottom = appDimensions().contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = ListContentLambda(
                        arg1 as SubscriptionState,
                        arg2 as ProductOptions,
                        arg3 as Function1<*, *>,
                        arg5,
                        arg4 as Function0<*>
                    )
                )
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().padding(top = appDimensions().padding.medium),
                    contentPadding = PaddingValues(horizontal = appDimensions().contentPadding),
                    verticalArrangement = Arrangement.spacedBy(appDimensions().padding.medium),
                    content = ListContentLambda(
                        arg1 as List<*>,
                        arg2 as Function1<*, *>,
                        arg3 as Function1<*, *>,
                        arg4 as Function2<*, *, *>,
                        arg5
                    )
                )
            }
        }
    }

    @Composable
    operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: the receiver must be the visibility scope of one animated child, and
                // arg2 is that child's target state.
                val visibilityScope = receiver as AnimatedVisibilityScope
                val rootScope = arg1 as ContentTransitionScope
                // Keyed on the visibility scope, so the dispose lambda built from the state list
                // in arg3, the key in arg2 and the root scope runs when that scope changes or the
                // child leaves composition.
                DisposableEffect(visibilityScope, DisposeLambda(1, arg3 as SnapshotStateList<*>, arg2, rootScope))
                // Overwrites the child's entry under its state key on every composition, so the
                // shared map holds the target size from the latest pass.
                rootScope.targetSizeMap.put(arg2, (visibilityScope as VisibilityScopeImpl).targetSize)
                val contentScope = remember { AnimatedContentScope(visibilityScope) }
                (arg4 as @Composable AnimatedContentScope.(Any?) -> Unit)(contentScope, arg2)
            }
            1 -> {
                // Kind 1: the receiver is the saveable state holder handed to the item content
                // factory together with a reader of the item provider state in arg4.
                val saveableStateHolder = receiver as SaveableStateHolder
                val itemProviderState = arg4 as State<*>
                // Remembered with no keys, so the factory built on the first composition is kept
                // for the node's lifetime.
                val itemContentFactory = remember {
                    ItemContentFactory(saveableStateHolder, ValueLambda(itemProviderState, 5))
                }
                // Shares the factory with the reuse policy and the prefetcher, so all three work
                // from the same item content.
                val subcomposeLayoutState = remember { SubcomposeLayoutState(ItemReusePolicy(itemContentFactory)) }
                val prefetchState = arg1 as PrefetchState?
                if (prefetchState != null) {
                    ItemPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState)
                }
                val modifier = arg2 as Modifier
                val measurePolicy = arg3 as Function2<*, *, *>
                // Rebuilt when the factory or the caller's measure policy changes, so a new
                // measure policy takes effect on the next measure.
                val combinedPolicy = remember(itemContentFactory, measurePolicy) {
                    BiLambda(3, itemContentFactory, measurePolicy)
                }
                SubcomposeLayout(
                    subcomposeLayoutState,
                    modifier,
                    combinedPolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
                )
            }
            2 -> invoke(receiver as BoxScope)
            3 -> invoke(receiver as BoxWithConstraintsScope)
            4 -> {
                // Kind 4: the view model's UI state is collected into Compose state, so the screen
                // recomposes on each new state.
                val uiState = (arg1 as TopLevelViewModel).uiState.collectState()
                val onEvent = arg2 as Function1<*, *>
                val effect = remember(uiState, onEvent) { HomeEffectLambda(uiState, onEvent, null) }
                // Restarts whenever the current state's event or the effect lambda changes, so a
                // new event launches the effect again.
                LaunchedEffect(uiState.value.event, effect)
                val appServices = LocalAppServices.current
                val stateProvider = remember(uiState) { ValueLambda(uiState, 7) }
                StateScreen(
                    stateProvider,
                    ScreenContentLambda(uiState, arg3 as RouteController, arg4 as RouteArgs, appServices, 5)
                )
            }
            5 -> {
                // Kind 5 needs a ColumnScope receiver because weight(1f) exists only there; it
                // lets the history list take the height left after the divider and summary.
                val columnScope = receiver as ColumnScope
                val modifier = with(columnScope) { Modifier.weight(1f).fillMaxSize() }
                val uiState = arg1 as HistoryUiState
                HistoryList(modifier, uiState.entries, HistoryCallbackLambda(arg2 as HistoryViewModel, 0))
                ListDivider(modifier = Modifier.padding(bottom = appDimensions().spacing.small))
                val navigator = arg4 as ScreenNavigator
                // Keyed on navigator and uiState, so a new state rebuilds the section click
                // handler with current data.
                val onSectionClick = remember(navigator, uiState) { BiLambda(17, navigator, uiState) }
                HistorySummary(arg3 as String, uiState.period, uiState.sections, onSectionClick)
            }
            6 -> invoke(receiver as BoxScope)
            7 -> {
                // Kind 7: the receiver is the sheet's expanded flag rather than a layout scope.
                val expanded = receiver as Boolean
                val sheetState = arg1 as MutableState<*>
                val onDismiss = remember(sheetState) { StateLambda(sheetState, 8) }
                val onExpandedChange = remember(sheetState) { StateSetterLambda(sheetState, 13) }
                val filters = arg2 as List<*>
                val selectedFilter = arg3 as MutableState<*>
                // Read on each composition, so the sheet shows the selection held in
                // selectedFilter; the cast fails if it holds anything other than a LearnFilter.
                val selected = selectedFilter.value as LearnFilter
                val onFilterSelected = remember(selectedFilter) { StateSetterLambda(selectedFilter, 14) }
                val filterHandler = arg4 as LearnFilterHandler
                // Keyed on all three inputs, so the apply handler always works on the current
                // handler and state objects.
                val onApply = remember(filterHandler, sheetState, selectedFilter) {
                    FilterLambda(filterHandler, sheetState, selectedFilter, 1)
                }
                FilterSheet(
                    expanded = expanded,
                    onDismiss = onDismiss,
                    onExpandedChange = onExpandedChange,
                    filters = filters,
                    selectedFilter = selected,
                    onFilterSelected = onFilterSelected,
                    analyticsEvent = AnalyticsEvent.LEARN_FILTER_TAPPED,
                    onApply = onApply
                )
            }
            8 -> invoke(receiver as BoxWithConstraintsScope)
            else -> {
                // Any other kind lays out rich-text content in a column whose default gap comes
                // from the style's paragraph spacing.
                val styleScope = receiver as StyleScope
                val style = styleScope.currentRichTextStyle().resolveDefaults()
                val density = LocalDensity.current
                // The resolved style must carry a paragraph spacing or the !! throws; sp converts
                // with the font scale, e.g. 16.sp at font scale 1.0 gives 16.dp.
                val spacing = with(density) { style.paragraphSpacing!!.toDp() }
                val modifier = arg1 as Modifier
                // A null arrangement falls back to spacing children by that paragraph gap; a
                // non-null one replaces it.
                val verticalArrangement = arg2 as Arrangement.Vertical?
                val horizontalAlignment = arg3 as Alignment.Horizontal
                val content = arg4 as @Composable StyleScope.() -> Unit
                Column(
                    modifier = modifier,
                    verticalArrangement = verticalArrangement ?: Arrangement.spacedBy(spacing),
                    horizontalAlignment = horizontalAlignment
                ) {
                    // Children run with the same style scope the column was given.
                    content(styleScope)
                }
            }
        }
    }
}
