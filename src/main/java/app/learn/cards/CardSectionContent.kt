/*
 * Provides two composables: a week strip that draws seven day cells from daily completion data,
 * and a wrapper that connects the explore screen to an app navigator. The strip turns each day's
 * study-mode completions into indicator colors. It also works out the label and the enabled and
 * selectable flags before passing everything to p_2.g. The wrapper forwards state and events
 * unchanged and binds navigation to one fixed action.
 */
package app.learn.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.course.progress.CardType
import app.design.themedColor
import app.explore.ExploreUiState
import app.explore.ui.ExploreScreenContent
import app.layout.CellInsets
import app.locals.LocalUseSelectableDays
import app.model.week.DailyTaskCompletionItem
import app.model.week.StudyMode
import app.navigation.AppNavigator
import explore.ui.ExploreNavigationAction
import app.text.LabelStyle
import app.ui.ScreenModifier
import app.util.orFalse
import java.util.Collections
import kotlin.jvm.internal.p_2

@Composable
public fun WeekDayStrip(
    days: List<DailyTaskCompletionItem>,
    labelStyle: LabelStyle,
    outerInsets: CellInsets,
    innerInsets: CellInsets,
    itemSpacing: Float,
    onDayClick: (DailyTaskCompletionItem?) -> Unit,
) {
    // Always seven slots; days missing from the list render as empty placeholders
    for (index in 0 until 7) {
        val item = days.getOrNull(index)
        // Each completed study mode takes the color of the matching CardType, and each incomplete
        // one takes the same themed color pair.
        val completionStates = item?.completionStates?.map { (studyMode, isComplete) ->
            if (isComplete) {
                when (studyMode) {
                    StudyMode.OVERVIEW -> CardType.OVERVIEW.color
                    StudyMode.SUMMARY -> CardType.SUMMARY.color
                    StudyMode.QUIZ -> CardType.QUIZ.color
                    StudyMode.FLASHCARD -> CardType.FLASHCARD.color
                    StudyMode.SOLUTION -> CardType.SOLUTION.color
                }
            } else {
                themedColor(Color(0xFFDCE3EB), Color(0xFF535458))
            }
        } ?: emptyList()
        // Every indicator is flagged true, one flag per color, so the two lists always have the
        // same length.
        val todoStates = Collections.nCopies(completionStates.size, true)
        val label = item?.dayOfWeekLabel ?: ""
        // With selectable days on, a day is enabled only if it is selectable; with them off, it is
        // enabled unless it is today, so today's cell is disabled. Placeholder slots are enabled
        // and selectable, and clicking one passes null to onDayClick.
        val enabled = item?.let {
            !LocalUseSelectableDays.current && !it.isToday ||
                LocalUseSelectableDays.current && it.isSelectable
        } ?: true
        val isSelectable = item?.isSelectable ?: true
        val isToday = item?.isToday.orFalse()
        p_2.g(
            onClick = { onDayClick(item) },
            indicatorStates = todoStates,
            indicatorColors = completionStates,
            day = label,
            labelStyle = labelStyle,
            outerInsets = outerInsets,
            innerInsets = innerInsets,
            itemSpacing = itemSpacing,
            isTodaySelected = isToday,
            enabled = enabled,
            isSelectable = isSelectable,
        )
    }
}

@Composable
public fun ExploreScreenWithNavigation(
    modifier: ScreenModifier,
    topOffset: Float,
    state: ExploreUiState,
    onEvent: (Any?) -> Unit,
    navigationAction: ExploreNavigationAction,
    navigator: AppNavigator,
) {
    // Every onNavigate call navigates to the single navigationAction given to this composable.
    ExploreScreenContent(
        modifier,
        topOffset,
        state = state,
        onNavigate = { navigator.navigate(navigationAction) },
        onEvent = onEvent,
    )
}
