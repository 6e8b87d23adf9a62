/*
 * Renders CardUtils.SummaryContent for a course detail that may be null, passing a placeholder
 * modifier, the weekly calendar items from uiState, the expanded flag, a callback derived from
 * scrollState and the retry action.
 */
package app.progress

import app.compose.HashHelper
import app.content5.CourseDetail
import explore.ui.ExploreActionMapper
import app.ui.CardUtils
import app.ui2.y3_2
import app.ui2.z3_2
import kotlin.jvm.internal.Lambda
import app.compose.m1_2

class SummaryContentLambda(
    val uiState: ProgressUiState,
    val expanded: Boolean,
    val scrollState: m1_2<*>,
    val onRetry: () -> Unit,
    val changedFlags: Int
) : Lambda<Any?>(3), eo.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val courseDetail = p1 as CourseDetail?
        val composer = p2 as m0.j_2
        (p3 as Number).toInt()

        // The second argument is true while no course detail is present.
        val modifier = CardUtils.placeholder(
            x0.j_2.c,
            courseDetail == null,
            (composer.y(z3_2.a) as y3_2).b
        )

        // Falls back to an empty list when there are no tab stats or no calendar items.
        val weeklyCalendarItem = uiState.progressTabStats?.weeklyCalendarItem ?: emptyList()
        val isExpanded = expanded
        val cacheKey = composer

        cacheKey.e(1157296644)

        val stateMarker = scrollState
        val altKey = cacheKey.H(stateMarker)
        var expandedChanged = cacheKey.f()

        // The callback is rebuilt with HashHelper.createCallback only when composer.H(scrollState)
        // is true or composer.f() returns the marker `in`.x_2.p.
        if (altKey || expandedChanged === `in`.x_2.p) {
            expandedChanged = HashHelper.createCallback(stateMarker, 10, cacheKey)
        }

        cacheKey.F()

        val progressContent = expandedChanged as Function0<Any?>
        val onRetry = this.onRetry
        val rootLayout = ExploreActionMapper.itemContent

        // Bits 0x380000 of changedFlags move down nine places to 0x1C00, bits 0x70000 are kept and
        // 0x180240 is added; changedFlags 0x380000 gives 0x181E40.
        CardUtils.SummaryContent(
            modifier,
            courseDetail,
            weeklyCalendarItem,
            isExpanded,
            progressContent,
            onRetry,
            rootLayout,
            cacheKey,
            ((changedFlags shr 9) and 0x1C00) or 0x180240 or (changedFlags and 0x70000),
            0
        )

        return Unit
    }
}
