/*
 * Returns a lambda that does nothing unless its visible argument is true, and then lays out a
 * column with a search text field above a results list. The query string comes from a holder kept
 * across calls. The holder is rebuilt when queryProvider changes or when the held value equals
 * x_2.p. The query's length sets both paddings and decides whether the list shows. Spacing and
 * colours come from GridDimensions, Palette and ThemeLocals, and changedFlags is shifted and
 * masked into the flag arguments of SearchTextField and SearchResultsList.
 */
package app.search

import app.common.IndexedLambda
import app.design.DarkColors
import app.design.GridDimensions
import app.design.ThemeColors
import app.design.WarningColors
import app.search.components.SearchResultsList
import app.search.components.SearchTextField
import app.search.model.HomeTab
import app.search.model.ResultActions
import app.search.selection.TopicSelection
import app.theme.Palette
import app.theme.ThemeLocals
import app.ui.insets.withSystemInsets
import androidx.compose.foundation.layout.a_2
import app.textfield.j1_2
import d2.c0_2
import `in`.x_2
import app.compose.j_2
import app.compose.t3_2
import m4.b0_2
import app.ui.screen.r_2
import app.ui.screen.t0_2
import app.handlers.g_2
import to.i0
import app.ui4.l_2
import x0.m_2

/**
 * Search topics and keywords content.
 */
fun SearchTopicsContent(
        queryProvider: () -> c0_2,
        changedFlags: Int,
        modifier: m_2,
        onBack: () -> Unit,
        onQueryChange: (c0_2) -> Unit,
        showResults: Boolean,
        topics: List<Any?>,
        selection: TopicSelection,
        onTopicClick: (Any?) -> Unit,
        resultActions: ResultActions): r_2.(Boolean, j_2, Int) -> Unit = { visible, composer, _ ->
    m0.a0_2.a
    if (visible) {
        // Query text derived from the current field value, remembered per provider
        composer.e(1157296644)
        val providerChanged = composer.H(queryProvider)
        var queryHolder = composer.f()
        // If either condition holds, a new holder is built from queryProvider, wrapped in
        // IndexedLambda with tag 6, and stored with composer.B; otherwise the existing holder is
        // reused.
        if (providerChanged || queryHolder === x_2.p) {
            queryHolder = j1_2.i0(IndexedLambda(6, queryProvider))
            composer.B(queryHolder)
        }
        composer.F()
        @Suppress("UNCHECKED_CAST")
        val query = queryHolder as t3_2<String>
        val filledModifier = androidx.compose.foundation.layout.d_2.f(modifier)
        composer.e(118048989)
        // A non-empty query reserves footer spacing below the column: the query "ab" gives
        // footer.spacing, and an empty query gives 0f.
        val bottomPadding = if (query.value.length > 0) GridDimensions.current(composer).footer.spacing else 0f
        composer.F()
        val columnModifier = a_2.z(filledModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
        l_2.a
        val arrangement = l_2.h(GridDimensions.current(composer).section.spacing)
        // Column layout node holding the search field and the results list
        composer.e(-483455358)
        val measurePolicy = v.a0_2.a(arrangement, o6.f_2.L, composer)
        composer.e(-1323940314)
        val compositeKeyHash = j1_2.A0(composer)
        val localMap = composer.z()
        val nodeFactory = g_2.b
        val content = androidx.compose.ui.layout.a_2.m(columnModifier)
        if (composer.s() !is m0.d_2<*>) {
            j1_2.J0()
        }
        composer.q()
        if (composer.l()) {
            composer.t(nodeFactory)
        } else {
            composer.A()
        }
        i0.H1(composer, measurePolicy, g_2.f)
        i0.H1(composer, localMap, g_2.e)
        val setCompositeKeyHash = g_2.i
        if (composer.l() || composer.f() != compositeKeyHash) {
            b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        b0_2.t(0, content, b0_2.n(composer, "composer", composer), composer, 2058660585)
        val darkMode = composer.y(ThemeLocals.darkMode) as Boolean
        val containerColor = ThemeColors.containerColor(Palette.current(composer), composer)
        j1_2.r(queryProvider(), HomeTab.LEARN, composer, 48)
        val startPadding = GridDimensions.current(composer).padding
        val endPadding = GridDimensions.current(composer).padding
        composer.e(-42903037)
        // This mirrors the column padding. An empty query pads below the field by grid padding,
        // while any text gives 0f here and uses the column's footer spacing instead.
        val fieldBottomPadding = if (query.value.length == 0) GridDimensions.current(composer).padding else 0f
        composer.F()
        val fieldModifier = a_2.z(x0.j_2.c, startPadding, 0.0f, endPadding, fieldBottomPadding, 2)
        val fieldValue = queryProvider()
        // Example: changedFlags 0x1C00 gives shiftedFlags 0x380, which passes the 0x380 mask
        // whole. The shl 3 term keeps only the bits that land in 0x70000000, and 0x30 is always
        // set.
        val shiftedFlags = changedFlags shr 3
        SearchTextField(fieldModifier, "Search Topics and Keywords", 0L, false, false, fieldValue, null, false, false,
                onBack, null, null, onQueryChange, composer, (changedFlags shl 3 and 0x70000000) or 0x30,
                shiftedFlags and 0x380, 3548)
        composer.e(1023265680)
        val listPadding = a_2.d(GridDimensions.current(composer).padding, GridDimensions.current(composer).padding,
                GridDimensions.current(composer).padding, 0.0f, 8)
        composer.F()
        val contentPadding = a_2.c(withSystemInsets(listPadding, composer), 0.0f, 2)
        // All three conditions must hold. For example, showResults true with an empty query, or
        // with no topics, keeps the list hidden.
        val showList = showResults && query.value.length > 0 && topics.isNotEmpty()
        val contentColor = ThemeColors.contentColor(Palette.current(composer), composer)
        val accentColor = WarningColors.accent
        // Dark mode reuses the warning accent for dividers; light mode uses DarkColors.outline.
        val dividerColor = if (darkMode) accentColor else DarkColors.outline
        val enterTransition = t0_2.d(null, 3)
        // The flag argument keeps three masked groups of shiftedFlags plus 0x200. For example,
        // changedFlags 0x70000 shifts to 0xE000, which the first mask keeps.
        SearchResultsList(null, contentPadding, topics, showList, selection, onTopicClick, resultActions,
                containerColor, dividerColor, contentColor, accentColor, enterTransition, null, composer,
                (shiftedFlags and 0xe000) or 0x200 or (shiftedFlags and 0x70000) or (shiftedFlags and 0x380000),
                54, 4097)
        // This is reached only when visible is true, after both the field and the list have been
        // added.
        b0_2.x(composer)
    }
}
