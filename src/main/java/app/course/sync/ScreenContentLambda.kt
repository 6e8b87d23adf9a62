/*
 * Renders one screen piece chosen by selector, calling one composable function from a fixed table
 * with the given composer. Each branch forwards changed with its lowest bit set, run through
 * ChangedFlags.update, so every callee gets the same derived flags. The Int passed to invoke is
 * never read. For example, changed 4 becomes 5 before the update call.
 */
package app.course.sync

import androidx.compose.runtime.Composer
import app.units.ContextInitializer
import cards.CardUtils
import executors.ParcelReader
import flags.ChangedFlags
import kotlin.jvm.internal.DialogComposables
import app.ui3.ScreenComposables
import to.ComposeHelpers
import up.CourseMapper

/**
 * Both values are fixed at construction, so an instance always renders the same piece, and changed
 * is combined bitwise as a set of flags.
 */
class ScreenContentLambda(private val changed: Int, private val selector: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, ignored: Int) {
        // Selectors 0 through 27 each have their own branch; any other value, including a negative
        // one, falls through to VideoPreview rather than failing.
        when (selector) {
            0 -> CardUtils.showCardHeader(composer, ChangedFlags.update(changed or 1))
            1 -> CourseMapper.showCourseHeader(composer, ChangedFlags.update(changed or 1))
            2 -> CourseMapper.showCourseSummary(composer, ChangedFlags.update(changed or 1))
            3 -> CourseMapper.showCourseList(composer, ChangedFlags.update(changed or 1))
            4 -> ComposeHelpers.showComposeHelper(composer, ChangedFlags.update(changed or 1))
            5 -> CardUtils.showCardBody(composer, ChangedFlags.update(changed or 1))
            6 -> CardUtils.showCardFooter(composer, ChangedFlags.update(changed or 1))
            // Selector 7 makes the same call as selector 6 and renders the card footer.
            7 -> CardUtils.showCardFooter(composer, ChangedFlags.update(changed or 1))
            8 -> CardUtils.showCardList(composer, ChangedFlags.update(changed or 1))
            9 -> CardUtils.showCardActions(composer, ChangedFlags.update(changed or 1))
            10 -> CardUtils.showCardGrid(composer, ChangedFlags.update(changed or 1))
            11 -> CardUtils.showCardDetails(composer, ChangedFlags.update(changed or 1))
            12 -> CardUtils.showCardBanner(composer, ChangedFlags.update(changed or 1))
            // This is a separate placeholder function from showLoadingPlaceholders, which selector
            // 25 calls.
            13 -> ScreenComposables.showLoadingPlaceholders2(composer, ChangedFlags.update(changed or 1))
            14 -> ContextInitializer.showContextRow(composer, ChangedFlags.update(changed or 1))
            15 -> ContextInitializer.showContextMenu(composer, ChangedFlags.update(changed or 1))
            16 -> CardUtils.showCardPlaceholder(composer, ChangedFlags.update(changed or 1))
            17 -> CardUtils.showCardOverlay(composer, ChangedFlags.update(changed or 1))
            18 -> CardUtils.showCardTools(composer, ChangedFlags.update(changed or 1))
            19 -> ScreenComposables.splashLogo(composer, ChangedFlags.update(changed or 1))
            20 -> DialogComposables.showDialog(composer, ChangedFlags.update(changed or 1))
            21 -> ParcelReader.readParcelItem(composer, ChangedFlags.update(changed or 1))
            22 -> ScreenComposables.showLoadingScreen(composer, ChangedFlags.update(changed or 1))
            23 -> ContextInitializer.showContextTitle(composer, ChangedFlags.update(changed or 1))
            24 -> ContextInitializer.showContextFooter(composer, ChangedFlags.update(changed or 1))
            25 -> ScreenComposables.showLoadingPlaceholders(composer, ChangedFlags.update(changed or 1))
            26 -> ScreenComposables.showLoadingSkeleton(composer, ChangedFlags.update(changed or 1))
            27 -> ScreenComposables.showWelcomeTitle(composer, ChangedFlags.update(changed or 1))
            else -> ScreenComposables.VideoPreview(composer, ChangedFlags.update(changed or 1))
        }
    }
}
