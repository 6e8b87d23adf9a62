/*
 * Fills the progress LazyListScope in a fixed order: an optional header, the selected course's
 * items, the awards section, then a bottom spacer. A sticky header is preferred, and the plain
 * header is added only when no sticky content is supplied. The awards section shows the
 * achievement list when there is at least one achievement, and a placeholder item otherwise.
 */
package app.progress

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.content.ContentDestination
import app.content5.CourseDetail
import app.textfield.ScreenContentLambda
import awards.AwardViewSource
import callbacks.ViewAwardCallback
import explore.ui.SpacerItemContent

@OptIn(ExperimentalFoundationApi::class)
class ProgressLazyColumnContent(
    private val stickyHeaderContent: Function3<CourseDetail, Composer, Int, Unit>?,
    private val headerContent: Function3<CourseDetail, Composer, Int, Unit>?,
    private val courseContent: (LazyListScope, CourseDetail) -> Unit,
    private val state: ProgressState,
    private val changed: Int,
    private val onViewAward: (Any?) -> Unit,
    private val onViewAllClicked: (String, ContentDestination) -> Unit,
    private val bottomSpacing: Float,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val stickyHeaderContent = stickyHeaderContent
        // When both headers are supplied, only the sticky one is added.
        if (stickyHeaderContent != null) {
            // ItemContent reads state.selectedCourse when it composes. Kind 0 makes it take the
            // header's change flags from bit 6 of changed; the plain header uses kind 1, which
            // takes them from bit 9.
            scope.stickyHeader(
                content = composableLambdaInstance(182358098, true, ItemContent({ course: CourseDetail?, composer: Composer, c: Int -> course?.let { stickyHeaderContent(it, composer, c) } }, state, changed, 0))
            )
        } else {
            val headerContent = headerContent
            if (headerContent != null) {
                scope.item(
                    content = composableLambdaInstance(900853996, true, ItemContent({ course: CourseDetail?, composer: Composer, c: Int -> course?.let { headerContent(it, composer, c) } }, state, changed, 1))
                )
            }
        }
        courseContent(scope, state.selectedCourse)
        scope.item(content = UpcomingAward.afterCourseItem)
        if (state.achievements.isNotEmpty()) {
            val selectedCourseId = state.courseId
            val achievements = state.achievements
            // ViewAwardCallback receives onViewAward and the PROGRESS source.
            val onAwardViewed = ViewAwardCallback(20, onViewAward, AwardViewSource.PROGRESS)
            // AwardCallbacks kind 0 passes a course id and ContentDestination from the award list
            // on to onViewAllClicked.
            val awardCallbacks = AwardCallbacks(0, onViewAllClicked)
            // The fixed key "award-list" gives the award row a stable identity in the lazy list.
            scope.item(
                key = "award-list",
                content = composableLambdaInstance(
                    492049115,
                    true,
                    ScreenContentLambda(achievements, awardCallbacks, selectedCourseId, onAwardViewed, 5)
                )
            )
        } else {
            // With no achievements, a placeholder item takes the list's place.
            scope.item(content = UpcomingAward.emptyAwardsItem)
        }
        scope.item(content = UpcomingAward.afterAwardsItem)
        scope.item(content = composableLambdaInstance(2059964472, true, SpacerItemContent(2, bottomSpacing)))
    }
}
