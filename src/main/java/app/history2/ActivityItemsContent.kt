/*
 * Supplies the composable body of one lazy-list item in two forms, chosen by mode. In mode 0 it
 * lays out a column with one HistoryGroupRow for each entry of the groups list. Each row receives
 * its index and the shared row, scroll, selected and extra states. In mode 1 it passes the list
 * held in the items state to ActivityGrid.render, with a column count taken from the device class
 * and an ActivityGridItem for the cells. LazyColumnContent creates the mode 0 form.
 */
package app.history2

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import app.adaptive.DeviceClass
import app.components.ActivityGrid
import app.components.ActivityGridState
import app.compose.ComposeHelpers
import app.compose.ComposeOutlines
import app.textfield.ComposeUtils
import app.compose.CompositionLocals
import app.history.grid.ActivityGridItem
import app.history.model.HistoryScreenActions
import app.history.model.HistoryScreenModel
import app.layout.LayoutCallbacks

/**
 * The fields are untyped slots whose meaning depends on mode. In mode 0, host is the density,
 * source the groups, holder the row state, scroll the scroll state, listState the selected state
 * and model the extra state. In mode 1, host is the context, source the actions, holder the device
 * class, scroll the grid state, listState the items state and model the screen model. Only the two
 * public constructors fill these slots, which keeps each slot matched to its mode for the casts in
 * invoke.
 */
@OptIn(ExperimentalFoundationApi::class)
class ActivityItemsContent private constructor(
    val mode: Int,
    val state: MutableState<*>,
    val host: Any,
    val source: Any,
    val holder: Any,
    val scroll: Any,
    val listState: State<*>,
    val model: Any,
    val onItemClick: Function1<Any, Unit>
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Mode 0 form; measuredSizeState becomes state, from which the layout callback is built.
     */
    constructor(
        measuredSizeState: MutableState<*>,
        density: Density,
        groups: List<*>,
        rowState: MutableState<*>,
        scrollState: r.w2_2,
        selectedState: MutableState<*>,
        extraState: MutableState<*>,
        onItemClick: Function1<Any, Unit>
    ) : this(0, measuredSizeState, density, groups, rowState, scrollState, selectedState, extraState, onItemClick)

    /**
     * Mode 1 form; callbackState becomes state, from which the grid's click callback is
     * remembered.
     */
    constructor(
        deviceClass: DeviceClass,
        callbackState: MutableState<*>,
        itemsState: State<*>,
        model: HistoryScreenModel,
        context: Context,
        actions: HistoryScreenActions,
        gridState: ActivityGridState,
        onItemClick: Function1<Any, Unit>
    ) : this(1, callbackState, context, actions, deviceClass, gridState, itemsState, model, onItemClick)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                scope as LazyItemScope
                // The body is skipped only when the composer is skipping and the masked flags
                // equal 16. For example, changed = 16 gives 16 and skips, while changed = 17, with
                // the low bit set, gives 17 and recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val density = host as Density
                    // Remembers the layout callback that writes into the measured size state.
                    composer.startReplaceableGroup(511388516)
                    // Both checks run even when the first is true, because or does not
                    // short-circuit, so both values are compared and stored on each pass. A new
                    // state or density object rebuilds the callback; otherwise the remembered one
                    // is reused.
                    val invalid = composer.changed(state) or composer.changed(density)
                    var onLayout = composer.rememberedValue()
                    if (invalid || onLayout === Composer.Empty) {
                        onLayout = LayoutCallbacks(density, state, 6)
                        composer.updateRememberedValue(onLayout)
                    }
                    composer.endReplaceableGroup()
                    // The callback goes through a_2.n on Modifier, and the resulting modifier is
                    // applied to the column node through materializerOf below.
                    val modifier = androidx.compose.ui.layout.a_2.n(Modifier, onLayout as Function1<*, *>)
                    val groups = source as List<*>
                    val rowState = holder as MutableState<*>
                    val scrollState = scroll as r.w2_2
                    val selectedState = listState as MutableState<*>
                    val extraState = model as MutableState<*>
                    val onClick = onItemClick
                    // Column layout holding one row per group.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableContent = materializerOf(modifier)
                    // ComposeUtils.invalidApplier is called when the composer's applier is not an
                    // Applier, before any node work starts.
                    if (composer.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    // The first composition creates the node from ComposeUiNode.Constructor; later
                    // recompositions reuse the node already in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeHelpers.updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written on insert, or when it differs from the remembered value,
                    // so recompositions with an unchanged hash skip the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val updater = ComposeOutlines.skippableUpdater(composer, "composer", composer)
                    skippableContent.invoke(updater, composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(95060944)
                    // size is read once before the loop, and each row gets its position as index,
                    // so groups[0] becomes row 0.
                    val size = groups.size
                    for (index in 0 until size) {
                        val group = groups[index] as List<*>
                        // Rows are drawn without overscroll effects.
                        val providedValues = arrayOf<ProvidedValue<*>>(LocalOverscrollConfiguration provides null)
                        val rowContent = HistoryGroupRow(
                            rowState, scrollState, group, selectedState, density, index, extraState, onClick, 1
                        )
                        CompositionLocals.provide(
                            providedValues,
                            ComposeHelpers.composableLambda(-2029676264, composer, rowContent),
                            composer,
                            56
                        )
                    }
                    // No other end call follows the node and the groups opened in this branch, so
                    // this call is where they must be balanced.
                    ComposeOutlines.endColumnLayout(composer)
                }
            }
            else -> {
                scope as v.b0_2
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = listState.value as List<*>
                    // Tablets get 3 columns and every other device class gets 2.
                    val columns = if ((holder as DeviceClass).isTablet()) 3 else 2
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(state)
                    val remembered = composer.rememberedValue()
                    // The click callback is rebuilt from state through
                    // ComposeOutlines.rememberStateCallback only when state is a different object
                    // or nothing has been remembered yet.
                    val onClick = if (invalid || remembered === Composer.Empty) {
                        ComposeOutlines.rememberStateCallback(state, 20, composer)
                    } else {
                        remembered
                    }
                    composer.endReplaceableGroup()
                    // The grid receives the items list, the column count, the callback cast to a
                    // no-argument function, and an ActivityGridItem built from the screen model,
                    // context, actions, grid state and onItemClick.
                    ActivityGrid.render(
                        null,
                        items,
                        columns,
                        onClick as Function0<*>,
                        ActivityGridItem(
                            model as HistoryScreenModel,
                            host as Context,
                            source as HistoryScreenActions,
                            scroll as ActivityGridState,
                            onItemClick
                        ),
                        composer,
                        64,
                        1
                    )
                }
            }
        }
    }
}
