/*
 * Adds progress-tab items to an ErrorSink in a fixed order picked by dimension. Dimension 0 adds
 * five items: a screen lambda built from the course and state, three shared LoginMethod items,
 * then ProgressTabItem(0). Any other value adds three items, with ProgressTabItem(1) between two
 * shared singletons. The course argument is used only by dimension 0.
 */
package app.progress

import app.content5.CourseDetail
import app.dispatch.ScreenLambda
import app.lazylist.ErrorSink
import app.runtime.LambdaFactory

internal class ProgressTabContent(
    private val progressState: ProgressState,
    private val dimension: Int
) : Function2<ErrorSink, CourseDetail?, Unit> {
    override fun invoke(p1: ErrorSink, p2: CourseDetail?) {
        when (dimension) {
            0 -> {
                ErrorSink.addItem(p1, null, LambdaFactory.composableLambda(ScreenLambda(8, p2, progressState), true, -1483204758), 3)
                ErrorSink.addItem(p1, null, LoginMethod.leadingItem, 3)
                ErrorSink.addItem(p1, null, LoginMethod.middleItem, 3)
                ErrorSink.addItem(p1, null, LoginMethod.trailingItem, 3)
                ErrorSink.addItem(p1, null, LambdaFactory.composableLambda(ProgressTabItem(progressState, 0), true, 1290780528), 3)
            }
            else -> {
                ErrorSink.addItem(p1, null, ProgressTabSingletons.leadingItem, 3)
                ErrorSink.addItem(p1, null, LambdaFactory.composableLambda(ProgressTabItem(progressState, 1), true, 277723041), 3)
                ErrorSink.addItem(p1, null, ProgressTabSingletons.trailingItem, 3)
            }
        }
    }
}
