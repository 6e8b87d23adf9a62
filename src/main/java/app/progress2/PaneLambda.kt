/*
 * Supplies composable content for two kinds of pane, chosen by caseIndex and invoked with a scope,
 * a Composer and change flags. Case 0, made by the first public constructor, emits a scrollable
 * column with a solution body, provided page content and, when count is positive, an action row.
 * Case 1, made by the second constructor, hands the detail state and callbacks to DetailPane. The
 * private constructor stores everything in generic fields whose meaning depends on the case, so
 * each branch casts them back to the types its constructor passed. Both branches remember a
 * wrapper lambda and rebuild it only when the values it captures change.
 */
package app.progress2

import alignment.Alignments
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import callbacks.ForwardingLambda
import common.ComposeHelpers
import composition.CompositionSupport
import content.HighlightColors
import app.content3.SolutionPage
import design.DesignTheme
import detail.DetailComposables
import detailslots.SlotLambda
import detailstate.DetailState
import app.adaptive.DeviceClass
import graphics.ColorValues
import layout.ColumnSupport
import layout.PageContentLambda
import layout.PaneScope
import layout.VerticalArrangements
import lessons.Disciplines
import nodes.NodeSteps
import providers.LocalProviders
import solution.SolutionComposables
import theme.Dimens
import app.design.ShapeTokens
import theme.SurfaceColors

/**
 * In case 0, state holds the ScrollState, extra the page, content the device and onSelected the
 * colors. In case 1, state holds the DetailState, extra onSelect, content onChange and onSelected
 * the selected index. callback and count keep their meaning in both cases.
 */
class PaneLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val content: Any?,
    @JvmField val onSelected: Any?,
    @JvmField val count: Int,
    @JvmField val callback: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * changed is accepted but not stored, so it has no effect on composition.
     */
    constructor(
        scrollState: ScrollState,
        page: SolutionPage,
        device: DeviceClass,
        colors: HighlightColors,
        changed: Int,
        count: Int,
        callback: Function1<Any?, Any?>
    ) : this(0, scrollState, page, device, colors, count, callback)

    /**
     * As in the other constructor, changed is dropped. The arguments are reordered into the shared
     * fields for case 1.
     */
    constructor(
        detailState: DetailState,
        callback: Function1<Any?, Any?>,
        onSelect: Function1<Any?, Any?>,
        changed: Int,
        onChange: Function1<Any?, Any?>,
        selected: Int?,
        count: Int
    ) : this(1, detailState, onSelect, onChange, selected, count, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        // A remembered value equal to this sentinel means the slot has never been written, which
        // forces a handler to be created.
        val empty = Composer.Empty
        when (caseIndex) {
            0 -> {
                val scope = a1 as BoxWithConstraintsScope
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                // If the low bits of changed leave the scope's state unknown, the scope is
                // compared with the previous one, adding 4 when it changed or 2 when it is the
                // same. The skip test below can then rely on those bits.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // The group is skipped only when the masked flags equal 18 and the composer allows
                // skipping. Otherwise the whole column is emitted again.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val maxSize = scope.c()
                    val columnModifier = androidx.compose.foundation.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(Modifier),
                        state as ScrollState
                    )
                    // These casts follow the order the case-0 constructor stored the values in, so
                    // a mismatched field throws ClassCastException.
                    val page = extra as SolutionPage
                    val device = content as DeviceClass
                    val colors = onSelected as HighlightColors
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnSupport.measurePolicy(VerticalArrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = CompositionSupport.currentKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val materialized = androidx.compose.ui.layout.a_2.m(columnModifier)
                    if (composer.applier !is Applier<*>) {
                        CompositionSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A fresh node is created while inserting. Otherwise the node already in the
                    // composition is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insertion, or whenever the remembered value
                    // differs from the current hash, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeSteps.startContent(
                        0,
                        materialized,
                        NodeSteps.skippableUpdater(composer, "composer", composer),
                        composer,
                        2058660585
                    )
                    // maxSize * 0.8f is passed as the third argument to d_2.i, so a maxSize of
                    // 1000 passes 800.
                    val bodyModifier = androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                            0.0f,
                            maxSize * 0.8f,
                            1
                        ),
                        ShapeTokens.large(DesignTheme.shapes(composer))
                    )
                    val body = page.body
                    // A null title becomes an empty string, so SolutionBody always receives a
                    // String.
                    val title = page.title ?: ""
                    // The group wraps the conditional resolve call, so the call can appear or
                    // disappear between compositions without disturbing the slots that follow.
                    // Tablets get ColorValues.none as the accent.
                    composer.startReplaceableGroup(1618882927)
                    val accentColor = if (device.isNotTablet()) colors.resolve(composer) else ColorValues.none
                    composer.endReplaceableGroup()
                    SolutionComposables.SolutionBody(
                        bodyModifier,
                        body,
                        title,
                        accentColor,
                        if (device.isNotTablet()) SurfaceColors.card else Disciplines.SOLUTION.boldedBackgroundColor,
                        composer,
                        0,
                        0
                    )
                    // The page content inside PageContentLambda composes with DesignTheme's
                    // content color provided to it.
                    LocalProviders.provide(
                        DesignTheme.colors(composer).content,
                        ComposeHelpers.composableLambda(-824215269, composer, PageContentLambda(page, 9)),
                        composer,
                        48
                    )
                    composer.startReplaceableGroup(-973555661)
                    // When count is zero or below, both the spacing call and SolutionActions are
                    // left out.
                    if (count > 0) {
                        androidx.compose.foundation.layout.a_2.e(
                            androidx.compose.foundation.layout.d_2.g(Modifier, Dimens.current(composer).spacing.medium),
                            composer,
                            0
                        )
                        val actionsModifier = androidx.compose.foundation.layout.a_2.x(
                            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                            0.0f,
                            Dimens.current(composer).spacing.medium,
                            1
                        )
                        composer.startReplaceableGroup(511388516)
                        val onAction = callback
                        // The handler is rebuilt when either captured value changes, or on first
                        // composition. Otherwise the same instance is reused, so SolutionActions
                        // sees a stable lambda.
                        val invalid = composer.changed(onAction) or composer.changed(colors)
                        var actionHandler = composer.rememberedValue()
                        if (invalid || actionHandler === empty) {
                            actionHandler = androidx.room.c_2(20, colors, onAction)
                            composer.updateRememberedValue(actionHandler)
                        }
                        composer.endReplaceableGroup()
                        SolutionComposables.SolutionActions(
                            actionsModifier,
                            actionHandler as Function1<Any?, Any?>,
                            composer,
                            0,
                            0
                        )
                    }
                    NodeSteps.endColumn(composer)
                }
                return Unit
            }
            else -> {
                a1 as PaneScope
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                // Case 1 skips when the masked flags equal 16 and the composer is skipping. Unlike
                // case 0, the scope is never compared.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val detailState = state as DetailState
                    val onClose = callback
                    val onSelect = extra as Function1<Any?, Any?>
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(onSelect)
                    var selectHandler = composer.rememberedValue()
                    if (invalid || selectHandler === empty) {
                        // The wrapper is keyed on onSelect alone, so a new onSelect makes a new
                        // ForwardingLambda and other changes keep the old one.
                        selectHandler = ForwardingLambda(2, onSelect)
                        composer.updateRememberedValue(selectHandler)
                    }
                    composer.endReplaceableGroup()
                    // Slot, onChange and selected are taken straight from the fields without being
                    // remembered.
                    val onSelectPair = selectHandler as Function2<Any?, Any?, Any?>
                    val slot = SlotLambda.emptySlot
                    val onChange = content as Function1<Any?, Any?>
                    val selected = onSelected as Int?
                    val shifted = count shr 3
                    // The last argument is built from count. With count 0 it is 0xc08. With count
                    // 0x380, shifted is 0x70, count shr 15 is 0 and shifted and 0x70000 is 0,
                    // giving 0x70 or 0xc08 = 0xc78.
                    DetailComposables.DetailPane(
                        detailState,
                        onClose,
                        onSelectPair,
                        slot,
                        onChange,
                        selected,
                        composer,
                        (shifted and 0x70) or 0xc08 or ((count shr 15) and 0xe000) or (shifted and 0x70000)
                    )
                }
                // Both branches return Unit whether they skipped or composed.
                return Unit
            }
        }
    }
}
