/*
 * Emits one horizontal row for a single pager entry as a composable lambda. The row modifier
 * starts from Modifier with the horizontal padding and small spacing from AppDimensions, then is
 * combined through CardUtils.thenIf with visibleState and a ModifierFactory. When items is
 * non-empty the method remembers a positioning callback, a visibility toggle and a PageUpdater,
 * each rebuilt only when the states it captures change. ContentSlot creates one instance per inner
 * list with kind 0, passing the list position as pageIndex.
 */
package app.history2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.cards.CardUtils
import app.graphql.GraphqlHelpers
import app.helpers.HashHelper
import app.theme.AppDimensions
import kotlin.Pair
import kotlin.jvm.internal.Lambda

// Draws one row of the pager; kind 0 and any other kind differ only in their group keys and lambda kinds.
class PagerContent(
    val visibleState: MutableState<Boolean>,
    val scrollState: r.w2_2,
    val items: List<Any?>,
    val indexState: MutableState<Int>,
    val pageCallback: m2.b_2,
    val pageIndex: Int,
    val selectedPage: MutableState<Pair<Int, Int>>,
    val onPageSelected: Function1<Int, Unit>,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * shape carries the change bits: when, masked with 0xb, they equal 2 and the composer allows
     * skipping, the row is not re-emitted.
     */
    fun drawPage(composer: Composer, shape: Int) {
        val empty = `in`.x_2.p
        val rowAlignment = o6.f_2.I
        val base = Modifier
        if ((shape and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            m0.a0_2.a
            // ModifierFactory gets kind 1 for kind 0 and kind 3 otherwise; both apply the same
            // call to scrollState and differ only in group key.
            val m = CardUtils.thenIf(
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.a_2.w(
                        base,
                        AppDimensions.current(composer).horizontalPadding,
                        AppDimensions.current(composer).spacing.small
                    )
                ),
                d0.j1_2.I(visibleState),
                ModifierFactory(scrollState, if (kind == 0) 1 else 3)
            )
            composer.startReplaceableGroup(693286680)
            val m3 = v.p1_2.a(v.l_2.a, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = d0.j1_2.A0(composer)
            val x1 = composer.currentCompositionLocalMap
            val b = r1.g_2.b
            val d = androidx.compose.ui.layout.a_2.m(m)
            if (composer.applier !is Applier<*>) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created on first composition and reused afterwards, keeping the row's
            // identity across recompositions.
            if (composer.inserting) {
                composer.createNode(b)
            } else {
                composer.useNode()
            }
            to.i0.H1(composer, m3, r1.g_2.f)
            to.i0.H1(composer, x1, r1.g_2.e)
            val setKeyHash = r1.g_2.i
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            HashHelper.startContent(composer, "composer", composer, d, composer, 0, 2058660585)
            composer.startReplaceableGroup(if (kind == 0) -19686922 else -1349123555)
            // With an empty items list no callbacks are remembered and the method goes straight to
            // HashHelper.endLayoutGroups.
            if (items.size > 0) {
                GraphqlHelpers.failIfNonNull(items[0])
                composer.startReplaceableGroup(511388516)
                // Using or rather than || makes both changed calls run, so each stores its current
                // argument and neither comparison is skipped on later passes.
                val sizeChanged = composer.changed(indexState) or composer.changed(pageCallback)
                var onPositioned = composer.rememberedValue()
                // The empty marker means nothing was remembered yet; the new callback is stored so
                // later recompositions reuse it.
                if (sizeChanged || onPositioned == empty) {
                    onPositioned = f0.l0_2(pageCallback, indexState, if (kind == 0) 4 else 7)
                    composer.updateRememberedValue(onPositioned)
                }
                composer.endReplaceableGroup()
                val itemModifier = androidx.compose.ui.layout.a_2.n(base, onPositioned as Function1<*, *>)
                val currentPageIndex = d0.j1_2.I(visibleState)
                if (selectedPage.value.first == pageIndex) {
                    selectedPage.value.second
                }
                composer.startReplaceableGroup(1157296644)
                val visibleChanged = composer.changed(visibleState)
                val remembered = composer.rememberedValue()
                // The toggle callback is rebuilt only when visibleState changed or nothing is
                // remembered; kind 0 passes 4 and other kinds 5.
                val m5 = if (visibleChanged || remembered == empty) {
                    HashHelper.toggleCallback(visibleState, if (kind == 0) 4 else 5, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                val onToggle = m5 as Function0<*>
                // boxed so that the Object overload of changed is used
                val boxedIndex: Any = pageIndex
                composer.startReplaceableGroup(511388516)
                val selectionChanged = composer.changed(selectedPage)
                val pageChanged = composer.changed(boxedIndex) or selectionChanged
                var onSelect = composer.rememberedValue()
                // A new PageUpdater is stored when the row index or the selection state changed;
                // with pageIndex 1, invoking it with 3 sets selectedPage to (1, 3).
                if (pageChanged || onSelect == empty) {
                    onSelect = PageUpdater(pageIndex, selectedPage, if (kind == 0) 0 else 1)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceableGroup()
                onSelect as Function1<*, *>
                d0.j1_2.J(itemModifier, currentPageIndex, onToggle, composer)
                throw NullPointerException()
            }
            HashHelper.endLayoutGroups(composer)
        }
    }

    override fun invoke(composer: Composer, shape: Int) {
        drawPage(composer, shape)
    }
}
