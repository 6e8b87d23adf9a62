package app.progress

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.content5.CourseDetail

/**
 * Renders a header for the selected course. Kind 0 is the sticky header, and any other kind is the
 * plain header.
 */
class ItemContent(
    private val content: Function3<CourseDetail?, Composer, Int, Unit>,
    private val state: ProgressState,
    private val parentChanged: Int,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            // Skips only when the composer allows it and the masked flags equal 16. Otherwise the
            // content always gets flags with the 8 bit set.
            0 -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The sticky header's change flags sit at bit 6 of the parent's flags.
                content(state.selectedCourse, composer, ((parentChanged shr 6) and 0x70) or 8)
            }
            else -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The plain header's change flags sit at bit 9 of the parent's flags.
                content(state.selectedCourse, composer, ((parentChanged shr 9) and 0x70) or 8)
            }
        }
    }
}
