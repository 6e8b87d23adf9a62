/*
 * Function object that, when composed, shows the selected indicator for a stored ResultStep,
 * ContentPage and index through ReadingScreens.showSelectedIndicator.
 */
package app.reading

import androidx.compose.runtime.Composer
import app.pages.ContentPage
import app.screens.ReadingScreens
import kotlin.jvm.internal.Lambda

class SwitchableRenderer(
    val step: ResultStep,
    val page: ContentPage,
    val index: Int?,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The changed argument is not used. The flag word comes from changedFlags captured at
     * construction, with its lowest bit set by or 1 before d0.j1_2.F1 receives it.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ReadingScreens.showSelectedIndicator(
                step,
                page,
                index,
                composer,
                d0.j1_2.F1(changedFlags or 1)
            )

            else -> ReadingScreens.showSelectedIndicator(
                step,
                page,
                index,
                composer,
                d0.j1_2.F1(changedFlags or 1)
            )
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
