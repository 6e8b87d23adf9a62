/*
 * Holds a modifier, two flag words and an option number, so that one callable can later render any
 * of eleven card composables or a padded line of text. Compose calls invoke, which runs doInvoke.
 * Options 0 to 10 forward to a fixed composable each. Any other option, which the secondary
 * constructor sets to 11, draws text from a string resource id kept in changed.
 */
package app.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.CommonComposables
import app.textfield.j1_2
import kotlin.jvm.internal.p_2
import app.ui3.ScreenComposables
import app.profile.question.SubjectComponents
import to.ExamComposables
import up.CourseMapper
import widgets.CardUtils

class ComposableSwitchFn(
    val modifier: Modifier,
    val changed: Int, // changed flags for options 0-10, string resource id for option 11
    val defaults: Int,
    val option: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Puts textRes into the changed slot and fixes option at 11, so this form always takes the
     * text branch.
     */
    constructor(textRes: Int, defaults: Int, modifier: Modifier) : this(modifier, textRes, defaults, 11)

    fun doInvoke(composer: Composer, unchanged: Int) {
        when (option) {
            // Each card call receives changed with bit 0 set, for example 6 becomes 7, together
            // with the unchanged defaults.
            0 -> CardUtils.Card(modifier, composer, j1_2.F1(changed or 1), defaults)
            1 -> CourseMapper.InstructionCard(modifier, composer, j1_2.F1(changed or 1), defaults)
            2 -> j1_2.z(modifier, composer, j1_2.F1(changed or 1), defaults)
            3 -> j1_2.l(modifier, composer, j1_2.F1(changed or 1), defaults)
            4 -> p_2.p(modifier, composer, j1_2.F1(changed or 1), defaults)
            5 -> CardUtils.ExerciseCard(modifier, composer, j1_2.F1(changed or 1), defaults)
            6 -> SubjectComponents.ProjectWorkCard(modifier, composer, j1_2.F1(changed or 1), defaults)
            7 -> SubjectComponents.MissionCard(modifier, composer, j1_2.F1(changed or 1), defaults)
            8 -> ExamComposables.ExamCard(modifier, composer, j1_2.F1(changed or 1), defaults)
            9 -> ExamComposables.ExamPinVerificationCard(modifier, composer, j1_2.F1(changed or 1), defaults)
            10 -> ScreenComposables.ScreenContent(modifier, composer, j1_2.F1(changed or 1), defaults)
            else -> {
                // Masks bits 0, 1 and 3. For unchanged 2 the result is 2, and the group is skipped
                // while the composer is skipping. For unchanged 3 the result is 3, and the text
                // recomposes.
                if ((unchanged and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (changed != 0) {
                    // text is only shown when a string resource is set
                    val textModifier = androidx.compose.foundation.layout.d_2.f(modifier).padding(horizontal = 5.dp)
                    composer.startReplaceableGroup(999481309)
                    val style = composer.consume(g0.s6_2.b).c
                    composer.endReplaceableGroup()
                    CommonComposables.AppText(
                            textModifier, p_2.Y1(changed, composer), null, false, style, null, 0L, null, null, null, 0L,
                            null, i2.l_2(3), 0, false, 0, 1, null, null, null, null, composer, 0, 1572864, 0, 2027500
                    )
                }
            }
        }
    }
    override operator fun invoke(composer: Composer, unchanged: Int) = doInvoke(composer, unchanged)
}
