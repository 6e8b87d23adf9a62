/*
 * Renders one row of a lazy list of selection choices from the item scope, index, composer and
 * change flags it is called with. It first builds dirty bits for the scope and the index, and then
 * skips the row when those bits and composer.r() allow it. Otherwise it resolves the choice's
 * title, subtitle, accent color and image and passes them to p_2.x. It also passes a
 * DataCallbackThunk that carries onSelected together with the chosen item.
 */
package onboarding

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import app.books.DataCallbackThunk
import com.landeto.redi.R
import com.landeto.redi.data.selection.SelectionChoiceData
import ui.callbacks.d_2
import kotlin.jvm.internal.p_2
import app.compose.j_2
import app.onboarding.StudyType
import app.design.WarningColors

class SelectionChoiceItem(
    val items: List<SelectionChoiceData>,
    val context: Context,
    val courseContext: StudyType,
    val isDarkTheme: List<Any?>,
    val onSelected: (Any?) -> Unit
) : d_2 {
    override fun I(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as j_2
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // The 0xe bits are set only when changed does not already hold them, using 4 when
        // composer.H(scope) is true and 2 otherwise.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.H(scope)) 4 else 2) or changed
        }
        // The index goes into the 0x70 bits in the same way, with 32 or 16. For example, changed 0
        // with both checks false gives a dirty value of 2 or 16, which is 18.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // After masking, the value 146 needs bits 2, 16 and 128. A dirty value of 18 from scope
        // and index alone does not skip, so bit 128 has to arrive through changed.
        if ((dirty and 0x2db) == 146 && composer.r()) {
            composer.v()
        } else {
            // items[index] throws when index is outside items.
            val choice = items[index]
            val displayTitle = choice.title.resolve(context)
            // For STUDY_SUBJECTS the subtitle is a plural count string, or null when
            // choice.subject is null. Every other StudyType uses the resolved byline instead.
            val displaySubtitle: String? = when (courseContext) {
                StudyType.STUDY_SUBJECTS -> choice.subject?.let { subject ->
                    context.resources.getQuantityString(
                        R.plurals.onboarding_titles_available_count,
                        subject.count,
                        subject.count
                    )
                }
                else -> choice.byline.resolve(context)
            }
            // When imageBackgroundColor is null, WarningColors.warning7 is used.
            val accentColor = choice.imageBackgroundColor?.a ?: WarningColors.warning7
            // The sixth argument is true only when choice.id is absent from isDarkTheme. A missing
            // imageResId falls back to R.drawable.loading_3.
            p_2.x(
                displayTitle,
                displaySubtitle,
                accentColor,
                choice.imageUri,
                choice.imageResId ?: R.drawable.loading_3,
                isDarkTheme.contains(choice.id).not(),
                DataCallbackThunk(onSelected, choice, 7),
                composer,
                0,
                0
            )
        }
        return Unit
    }
}
