/*
 * Draws a course card labelled with the settings button title, shimmering while the course is
 * null. The shimmer colour is read from the composition's LocalColorScheme, and isEnabled, onClick
 * and onSelect pass straight through to the card.
 */
package app.progress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.cards.CardUtils
import app.content5.CourseDetail
import app.textfield.RecommendationsEngine
import app.ui2.ColorScheme2
import app.ui2.LocalColorScheme
import com.landeto.redi.R
import kotlin.jvm.internal.p_2

internal class SettingsButtonContent(
    private val isEnabled: Boolean,
    private val onClick: Function0<*>,
    private val onSelect: Function0<*>,
    private val selected: Int
) : Function3<CourseDetail?, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(course: CourseDetail?, p2: Composer, p3: Int) {
        val modifier = CardUtils.shimmer(
            Modifier,
            course == null,
            (p2.consume(LocalColorScheme.local) as ColorScheme2).shimmerColor
        )
        // A null course, or one with a null title or author, gives empty strings rather than null;
        // the card's trailing flag arguments come from selected alone.
        RecommendationsEngine.courseCard(
            modifier,
            null,
            null,
            course?.title.orEmpty(),
            course?.author.orEmpty(),
            p_2.Y1(
                R.string.settings_button_title,
                p2
            ),
            isEnabled,
            onClick,
            null,
            false,
            onSelect,
            null,
            p2,
            selected shl 3 and 3670016 or (selected shl 3 and 29360128),
            selected shr 12 and 14,
            2822
        )
    }

}
