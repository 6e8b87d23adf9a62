/*
 * Lays out a row of action items: items that fit become icon buttons and the rest go into a
 * dropdown opened by a more button. showMenu first resolves defaulted parameters from
 * changedDefault bits. It then keeps a saveable visibility state seeded from expanded, and splits
 * the items into visible and hidden lists, remembered until items or the slot count change. The
 * visibility state and the listener are shared by the more-button click, the dismiss request, the
 * semantics block and the hidden-item content. At the end it registers ActionItemsLambda so the
 * call can be restarted with the resolved arguments.
 */
package app.dialog

import app.collections.ArrayUtils
import app.common.ComposeHelpers
import app.compose.Composer
import app.compose.CompositionDefaults
import app.compose.HiddenItemsContent
import app.compose.MutableState
import app.flow2.ComposeUiHelpers
import app.foundation.ValueLambda
import app.graphics.Color2
import app.handlers.MenuStateLambda
import app.material.ActionItemIcon
import app.menus.Menus
import app.motion.StateBoundLambda
import app.remember.Remembering
import app.remember.ShapeDefaults
import app.semantics.CardUtils
import app.semantics.SemanticsKey
import app.semantics.SemanticsModifiers
import app.slots.SlotDefaults
import app.theme.AppDimens
import app.theme.AppPalette
import app.theme.AppTheme
import app.ui.ModifierCompanion
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

object OverflowMenu {
    @JvmField
    val menuVisibleProperties: Array<KProperty<*>> = arrayOf(
        Reflection.property1(
            PropertyReference1Impl(
                OverflowMenu::class.java,
                "menuVisibleProperty",
                "getMenuVisibleProperty(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z",
                1
            )
        )
    )

    @JvmField
    val menuVisibleKey = SemanticsKey("MenuVisibleKey", CardUtils.defaultMergePolicy)

    /**
     * Shows the items that fit as icon buttons and puts the rest into an overflow menu.
     * Bits of [changedDefault] mark the parameters that take their default value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showMenu(
        items: Array<ActionItemSpec>,
        maxVisible: Int,
        color: Long,
        onMore: Function3<Any?, Composer, Int, Unit>?,
        expanded: Boolean,
        onDismiss: Function1<Boolean, Unit>?,
        composer: Composer,
        changed: Int,
        changedDefault: Int
    ) {
        val restartComposer = composer.startRestartGroup(1660387011)
        var maxSlots = maxVisible
        // Defaults by bit: 2 gives three slots, 4 the default color, 8 OverflowMoreButton, 0x10 a
        // collapsed start and 0x20 a listener that does nothing. For example, changedDefault 0x12
        // keeps the given color, more button and listener, but uses three slots and starts
        // collapsed.
        if ((changedDefault and 2) != 0) {
            maxSlots = 3
        }
        var tint = color
        if ((changedDefault and 4) != 0) {
            tint = Color2.defaultColor
        }
        val moreContent = if ((changedDefault and 8) != 0) OverflowMoreButton.instance else onMore
        var menuExpanded = expanded
        if ((changedDefault and 0x10) != 0) {
            menuExpanded = false
        }
        val visibilityListener = if ((changedDefault and 0x20) != 0) NoOpLambda1.instance else onDismiss
        val marker = CompositionDefaults.marker
        val inputs = arrayOf<Any?>(menuExpanded)
        restartComposer.startReplaceableGroup(1157296644)
        val expandedChanged = restartComposer.changed(menuExpanded)
        var initialState = restartComposer.rememberedValue()
        val empty = SlotDefaults.empty
        // The initial-value lambda is rebuilt only when menuExpanded changes or nothing is stored
        // yet, so rememberSaveable gets the same function object across recompositions.
        if (expandedChanged || initialState === empty) {
            initialState = ValueLambda(2, menuExpanded)
            restartComposer.updateRememberedValue(initialState)
        }
        restartComposer.end(false)
        val menuVisibleState = Remembering.rememberSaveable(
            inputs, null, null, initialState as Function0<Any?>, restartComposer, 6
        ) as MutableState<Any?>

        restartComposer.startReplaceableGroup(511388516)
        val itemsChanged = restartComposer.changed(items)
        val slotsChanged = restartComposer.changed(maxSlots) or itemsChanged
        var split = restartComposer.rememberedValue()
        // Recomputed only on first composition or when items or maxSlots change.
        if (slotsChanged || split === empty) {
            val itemsList = ArrayUtils.toList(items) as List<ActionItemSpec>
            var alwaysCount = 0
            var neverCount = 0
            var ifRoomCount = 0
            for (item in itemsList) {
                when (item.visibility) {
                    ShowMode.ALWAYS_SHOW -> alwaysCount++
                    ShowMode.NEVER_SHOW -> neverCount++
                    ShowMode.IF_ROOM -> ifRoomCount++
                    else -> {}
                }
            }

            // One slot goes to the overflow button when anything has to be hidden.
            val allowed = maxSlots - (if (ifRoomCount + alwaysCount <= maxSlots && neverCount <= 0) 0 else 1)

            val visibleList = ArrayList<ActionItemSpec>()
            val hiddenList = ArrayList<ActionItemSpec>()

            // Example: with maxSlots 3, one ALWAYS_SHOW item, three IF_ROOM items and no
            // NEVER_SHOW item, 1+3 exceeds 3, so allowed is 2 and roomLeft is 1. The first IF_ROOM
            // item is shown and the other two are hidden. ALWAYS_SHOW items are added regardless
            // of room, so if there are more of them than allowed, roomLeft is negative and every
            // IF_ROOM item is hidden.
            var roomLeft = allowed - alwaysCount

            // This pass keeps the input order within each list; items with a visibility outside
            // the three modes land in neither list.
            for (item2 in itemsList) {
                when (item2.visibility) {
                    ShowMode.ALWAYS_SHOW -> visibleList.add(item2)
                    ShowMode.NEVER_SHOW -> hiddenList.add(item2)
                    ShowMode.IF_ROOM -> if (roomLeft > 0) {
                        visibleList.add(item2)
                        roomLeft--
                    } else {
                        hiddenList.add(item2)
                    }
                    else -> {}
                }
            }
            split = Pair(visibleList, hiddenList)
            restartComposer.updateRememberedValue(split)
        }
        restartComposer.end(false)
        val pair = split as Pair<*, *>
        val visibleItems = pair.first as List<ActionItemSpec>
        val hiddenItems = pair.second as List<*>

        restartComposer.startReplaceableGroup(-283951494)
        // Each visible item becomes an icon button that calls its own onClick, with its icon drawn
        // by ActionItemIcon in the resolved tint.
        for (item in visibleItems) {
            ActionButtons.IconButton(
                item.onClick,
                null,
                false,
                null,
                ComposeHelpers.composableLambda(-330690623, restartComposer, ActionItemIcon(item, tint)),
                restartComposer,
                24576,
                14
            )
        }
        restartComposer.end(false)

        // The more button and dropdown are composed only when something is hidden; with no hidden
        // items there is no overflow control.
        if (hiddenItems.isNotEmpty()) {
            restartComposer.startReplaceableGroup(511388516)
            val toggleChanged = restartComposer.changed(menuVisibleState) or restartComposer.changed(visibilityListener)
            var onMoreClick = restartComposer.rememberedValue()
            // Rebuilt when the state or the listener changes, so the remembered click handler is
            // always bound to the current ones.
            if (toggleChanged || onMoreClick === empty) {
                onMoreClick = MenuStateLambda(menuVisibleState, visibilityListener, 3)
                restartComposer.updateRememberedValue(onMoreClick)
            }
            restartComposer.end(false)
            // moreContent receives the click handler. When bit 8 of changedDefault is clear,
            // onMore must be non-null, or this line throws.
            moreContent!!.invoke(onMoreClick, restartComposer, (changed shr 6) and 0x70)
            val background = androidx.compose.foundation.a_2.d(
                ModifierCompanion.instance,
                AppPalette.background,
                ShapeDefaults.rectangle
            )
            // The result of the first a_2 call is passed into the second, together with the theme
            // outline, the hairline width and the menu shape; semantics are then added on top.
            val bordered = androidx.compose.foundation.a_2.f(
                AppTheme.current(restartComposer).outline,
                AppDimens.hairline,
                background,
                ComposeUiHelpers.shapes(restartComposer).menu
            )
            restartComposer.startReplaceableGroup(1157296644)
            val stateChanged = restartComposer.changed(menuVisibleState)
            var semanticsBlock = restartComposer.rememberedValue()
            if (stateChanged || semanticsBlock === empty) {
                semanticsBlock = StateBoundLambda(menuVisibleState, 23)
                restartComposer.updateRememberedValue(semanticsBlock)
            }
            restartComposer.end(false)
            val menuModifier = SemanticsModifiers.semantics(bordered, false, semanticsBlock as Function1<Any?, Unit>)
            val menuColor = ComposeHelpers.withAlpha(AppTheme.current(restartComposer).surface, -56)
            // The dropdown's expanded argument comes from the shared state, not from the expanded
            // parameter, which only seeds that state.
            val isVisible = menuVisibleState.value as Boolean
            restartComposer.startReplaceableGroup(511388516)
            val dismissChanged = restartComposer.changed(menuVisibleState) or restartComposer.changed(visibilityListener)
            var onDismissRequest = restartComposer.rememberedValue()
            if (dismissChanged || onDismissRequest === empty) {
                onDismissRequest = MenuStateLambda(menuVisibleState, visibilityListener, 4)
                restartComposer.updateRememberedValue(onDismissRequest)
            }
            restartComposer.end(false)
            // Hidden items are drawn by HiddenItemsContent, which receives the same state and
            // listener as the more-button and dismiss handlers.
            Menus.DropdownMenu(
                isVisible,
                onDismissRequest as Function0<Unit>,
                menuModifier,
                menuColor,
                null,
                null,
                ComposeHelpers.composableLambda(
                    2096693201,
                    restartComposer,
                    HiddenItemsContent(hiddenItems, menuVisibleState, visibilityListener)
                ),
                restartComposer,
                1572864,
                48
            )
        }
        val endMarker = CompositionDefaults.marker
        // When a scope is returned, its block replays showMenu with the resolved slot count, tint,
        // more content, expanded value and listener rather than the raw parameters, along with the
        // original changed and changedDefault.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = ActionItemsLambda(items, maxSlots, tint, moreContent, menuExpanded, visibilityListener, changed, changedDefault)
        }
    }
}
