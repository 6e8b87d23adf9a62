/*
 * Holds the arguments of one SubjectPicker.TitleWithCount call and repeats that call with them
 * each time it is invoked. It ignores the incoming changed value and instead passes the stored
 * flags, with the lowest bit set, through updateChangedFlags.
 */
package app.course

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRenderer(
    val title: String,
    val color: Int,
    val trailing: Boolean,
    val first: Int?,
    val second: Function0<Unit>,
    val flags: Int,
    val typeHead: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        app.course.SubjectPicker.TitleWithCount(
            title,
            color,
            trailing,
            first,
            second,
            composer,
            updateChangedFlags(flags or 1),
            typeHead
        )
    }
}
