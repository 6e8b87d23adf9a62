/*
 * Draws one text label through RichTextRenderer.richTextLabel as a two-argument composable
 * function: branch 0 shows the title of the stored TitleAndDescription and any other branch shows
 * its description.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import richtext.RichTextRenderer

class ActionButtonsLambda(
    private val state: TitleAndDescription,
    private val branch: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    fun render(composer: Composer?, changed: Int) {
        // Only 0 selects the title; every other branch value, negative ones included, falls
        // through to the description.
        if (branch == 0) {
            RichTextRenderer.richTextLabel(
                null, state.title, null, null, null, null, 0f, null, null,
                composer, 0, 509
            )
        } else {
            RichTextRenderer.richTextLabel(
                null, state.description, null, null, null, null, 0f, null, null,
                composer, 0, 509
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
