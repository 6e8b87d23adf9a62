/*
 * Serves as a two-argument composable callback that hands seven captured values, the composer and
 * the captured render2 with its lowest bit set to p_2.f.
 */
package app.learnmode

import app.textfield.j1_2
import app.di.EventSink
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import app.compose.j_2

/** Merged composable lambda; [category] selects the call site. */
class PlaceholderContentLambda(
    val scores: String,
    val state: Function1<*, *>,
    val renderer: Boolean,
    val record: Function0<*>,
    val contentData: EventSink,
    val animationMode: List<*>,
    val record2: Function1<*, *>,
    val render2: Int,
    val category: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    /**
     * Category 0 and every other value produce the same call; the changed argument is never read,
     * so render2 alone supplies the flags, e.g. render2 0 becomes 1.
     */
    fun render(composer: j_2, changed: Int) {
        when (category) {
            0 -> p_2.f(
                scores,
                state,
                renderer,
                record,
                contentData,
                animationMode,
                record2,
                composer,
                j1_2.F1(render2 or 1),
            )
            else -> p_2.f(
                scores,
                state,
                renderer,
                record,
                contentData,
                animationMode,
                record2,
                composer,
                j1_2.F1(render2 or 1),
            )
        }
    }

    override fun invoke(they: j_2, the: Int) {
        render(they, the)
    }
}
