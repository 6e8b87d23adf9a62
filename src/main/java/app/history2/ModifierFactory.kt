/*
 * Produces a Modifier from a stored scroll state when called with a Composer, the Int argument
 * being ignored. Kinds 0 to 3 apply the same androidx.compose.foundation call to the state, each
 * inside a replaceable group with its own key, while any other kind uses
 * CardUtils.scrollWithBehavior. PagerContent builds it with kind 1 or 3.
 */
package app.history2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.CardUtils
import kotlin.jvm.internal.Lambda

class ModifierFactory(
    val state: r.w2_2,
    val kind: Int
) : Lambda<Modifier>(2), Function2<Composer, Int, Modifier> {

    /**
     * Each branch opens and closes exactly one group, so the slot table stays balanced whichever
     * kind is chosen.
     */
    fun makeModifier(composer: Composer): Modifier {
        val base = Modifier
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(1303819116);
                m0.a0_2.a
                val m = androidx.compose.foundation.a_2.m(base, state);
                composer.endReplaceableGroup();
                m
            }

            1 -> {
                composer.startReplaceableGroup(-1287027619);
                m0.a0_2.a
                val m = androidx.compose.foundation.a_2.m(base, state);
                composer.endReplaceableGroup();
                m
            }

            2 -> {
                composer.startReplaceableGroup(2136882780);
                m0.a0_2.a
                val m = androidx.compose.foundation.a_2.m(base, state);
                composer.endReplaceableGroup();
                m
            }

            3 -> {
                composer.startReplaceableGroup(1088886283);
                m0.a0_2.a
                val m = androidx.compose.foundation.a_2.m(base, state);
                composer.endReplaceableGroup();
                m
            }

            else -> {
                composer.startReplaceableGroup(1839901269);
                m0.a0_2.a
                // Reads a composition local through composer.consume, so this branch must run
                // during composition.
                val m = CardUtils.scrollWithBehavior(
                    base,
                    state,
                    (composer.consume(g0.y_2.a) as g0.x_2).a(),
                    12
                );
                composer.endReplaceableGroup();
                m
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int): Modifier {
        return makeModifier(p1)
    }
}
