/*
 * Composes one progress-tab lazy item from the stats held in a ProgressState. With dimension 0 it
 * draws the stats section, using a modifier built from the current grid's large spacing, when
 * stats exist, and a placeholder otherwise. With any other value it passes the stats, possibly
 * null, to a summary composable. invoke only forwards to invokeInternal.
 */
package app.progress

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.CardUtils
import app.design.GridDimensions
import app.units.ContextInitializer

internal class ProgressTabItem(
    private val progressState: ProgressState,
    private val dimension: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    fun invokeInternal(p1: LazyItemScope, p2: Composer, p3: Int) {
        when (dimension) {
            0 -> {
                // Skips the body when the masked flags equal 16 and the composer reports skipping;
                // otherwise it composes.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    var any: Unit? = null
                    val stats = progressState.progressTabStats
                    // The stats section sits in its own replaceable group, which is ended before
                    // the placeholder check, so the placeholder is composed outside that group.
                    p2.startReplaceableGroup(1807662923)
                    if (stats != null) {
                        ContextInitializer.statsSection(
                            a_2.x(
                                Modifier,
                                0.0f,
                                GridDimensions.currentGridDimensions(p2).spacing.large,
                                1
                            ),
                            stats,
                            p2,
                            64,
                            0
                        )
                        any = Unit
                    }
                    p2.endReplaceableGroup()
                    // Show the placeholder when there are no stats yet
                    if (any == null) {
                        ContextInitializer.statsPlaceholder(p2, 0)
                    }
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Unlike dimension 0, a null progressTabStats is passed on rather than
                    // replaced by a placeholder.
                    CardUtils.statsSummary(
                        null,
                        progressState.progressTabStats,
                        p2,
                        64,
                        1
                    )
                }
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        invokeInternal(p1, p2, p3)
    }

}
