/*
 * Renders the cards screen as a composable lambda object: a scrollable column holding a top bar, a
 * stack header that is hidden while a selection activity runs, and then either an empty
 * placeholder or a tip plus a paged grid. A saved page index is the single source for the current
 * card type. A LaunchedEffect moves that index when the state's label changes, and a
 * PageSelectionHandler is given it as well. The current type feeds both the header and the grid
 * callbacks. A saved boolean controls whether selection is shown, and per-type selection flags and
 * colors are rebuilt from itemsState on each recomposition.
 */
package app.screens

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import androidx.lifecycle.w_2

import app.animation.AnimatableHolder

import app.cards.CardGridCallbacks

import app.design.gridDimensions

import explore.ui.ExploreNavigationAction

import app.learn.CardDisplayItem
import app.learn.CardType
import app.learn.HeaderDisplayItem
import app.learn.LearnState
import app.learn.StackDisplayItemWithCards
import app.learn.StartSelectingActivity
import app.learn.StartSelectingActivityType

import app.navigation.LocalActionRef

import app.pager.PageSelectionHandler

import app.stack.SelectedStackHeader

import app.tips.TipSection
import app.tips.TipType

import app.ui.components.CardsTopBar
import app.ui.components.EmptyCardsHeader
import app.ui.components.EmptyCardsHint
import app.ui.components.contentPadding
import app.ui.components.rememberSessionTracker

import kotlin.jvm.internal.p_2

import app.compose.x_2

/**
 * Main Cards screen content - shows the top bar, the selected stack header and the card grid,
 * or an empty placeholder when there are no stacks.
 */
class CardsScreenContent(
    val modifier: Modifier,
    val state: LearnState,
    val itemsState: State<List<CardType>>,
    val flags: Int,
    val header: HeaderDisplayItem,
    val navigation: AnimatableHolder,
    val lifecycleOwner: w_2,
    val onRetry: () -> Unit,
    val onSelect: (CardDisplayItem) -> Unit,
    val stack: StackDisplayItemWithCards,
    val onDismiss: () -> Unit,
    val onOpen: (CardType) -> Unit,
    val onLongPress: (CardType) -> Unit,
    val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The scroll state is remembered inside this composable, so the column keeps its vertical
        // scroll position across recompositions.
        Column(
            modifier = modifier
                .contentPadding(null)
                .scrollable(rememberScrollState(), Orientation.Vertical)
        ) {
            val tracker = rememberSessionTracker()
            val actionRef = LocalActionRef.current
            // rememberSaveable keeps this flag and the page index across activity recreation, not
            // just recomposition.
            val showSelection = rememberSaveable { mutableStateOf(false) }
            // Starts at page 0 until the label effect or the page handler moves it.
            val pageIndex = rememberSaveable { mutableIntStateOf(0) }
            val selectedLabel = state.label?.label

            // Move the pager to the card type matching the current label
            LaunchedEffect(selectedLabel) {
                // indexOfFirst gives -1 when no item has the label, for example a null label with
                // no item whose label is null; the guard then leaves the page where it was.
                val index = itemsState.value.indexOfFirst { it.label == selectedLabel }
                if (index >= 0) {
                    pageIndex.intValue = index
                }
            }

            // getOrNull yields null instead of throwing when the list is empty or has shrunk below
            // the saved index, for example 3 items with pageIndex 4.
            val currentType = itemsState.value.getOrNull(pageIndex.intValue)
            val mode = state.isSelecting
            // Either of the two start-selecting activity types puts the screen into selecting
            // mode.
            val selecting = mode is StartSelectingActivityType || mode is StartSelectingActivity

            CardsTopBar(
                header,
                navigation,
                selecting,
                lifecycleOwner,
                ExploreNavigationAction(tracker, actionRef, 5),
                onRetry
            )

            // The header slides out while selecting and back when the mode ends.
            AnimatedVisibility(visible = !selecting) {
                SelectedStackHeader(stack, currentType, onDismiss)
            }

            val stacks = state.stacks
            // With no stacks, only the placeholder is shown; the tip and grid below are never
            // composed.
            if (stacks.isEmpty()) {
                Column(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(horizontal = gridDimensions().screenPadding)
                ) {
                    EmptyCardsHeader()
                    Spacer(Modifier.height(gridDimensions().spacing.sectionGap))
                    EmptyCardsHint()
                }
            } else {
                val cardCallbacks = CardGridCallbacks(
                    stack, onOpen, onLongPress, context, showSelection, currentType, 2
                )
                TipSection(tip = TipType.CARDS)
                val gridModifier = Modifier
                    .padding(top = gridDimensions().spacing.itemGap)
                    .weight(1f, fill = true)
                val page = pageIndex.intValue

                // A card type counts as selected when any of its cards is selected
                val typeHasSelection = itemsState.value.map { cardType ->
                    stacks[cardType]?.any { state.selectedCards[it.id] == true } ?: false
                }
                val showing = showSelection.value
                // The colors list and typeHasSelection are both built in itemsState order, so
                // entry i of each matches page i. A type missing from stacks, or whose card ids
                // are absent from selectedCards, counts as false.
                val colors = itemsState.value.map { it.color }

                // Keyed on the state object, so the same toggle lambda instance is reused across
                // recompositions while it flips the saved flag.
                val onToggleSelection = remember(showSelection) {
                    { showSelection.value = !showSelection.value }
                }
                // The handler is rebuilt when any of the four keys changes, so it never keeps an
                // outdated onSelect or state.
                val onPageSelected = remember(pageIndex, itemsState, state, onSelect) {
                    PageSelectionHandler(pageIndex, itemsState, state, onSelect, 13)
                }

                p_2.q(
                    gridModifier,
                    showing,
                    onToggleSelection,
                    page,
                    typeHasSelection,
                    colors,
                    cardCallbacks,
                    onPageSelected,
                    x_2(3, state, cardCallbacks, itemsState)
                )
            }
        }
    }
}
