/*
 * A zero-argument action that asks a sheet's swipeable state to confirm a move to a target
 * position. Only if the move is confirmed does it pass a matching task together with scope to
 * d0.j1_2.N0. The kind field picks the target: 0 hides with DismissSheetTask, 1 hides with
 * HideSheetTask, 2 expands, and any other value half-expands.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class SheetStateAction(
    @JvmField val sheetState: SheetController,
    @JvmField val scope: to.e0_2,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Handles every kind other than 0, and returns true whether or not the state change was
     * confirmed.
     */
    fun handleStateChange(): Boolean {
        val scope = this.scope
        val kind = this.kind
        val sheetState = this.sheetState
        return when (kind) {
            1 -> {
                if (sheetState.swipeableState.confirmStateChange.invoke(SheetPosition.Hidden) as Boolean) {
                    d0.j1_2.N0(scope, null, null, HideSheetTask(sheetState, null), 3)
                }
                true
            }

            2 -> {
                if (sheetState.swipeableState.confirmStateChange.invoke(SheetPosition.Expanded) as Boolean) {
                    d0.j1_2.N0(scope, null, null, ExpandSheetTask(sheetState, null), 3)
                }
                true
            }

            else -> {
                if (sheetState.swipeableState.confirmStateChange.invoke(SheetPosition.HalfExpanded) as Boolean) {
                    d0.j1_2.N0(scope, null, null, HalfExpandSheetTask(sheetState, null), 3)
                }
                true
            }
        }
    }

    /**
     * Kind 0 returns Unit, and other kinds return the Boolean from handleStateChange, so the
     * result type varies with kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sheetState = this.sheetState
                if (sheetState.swipeableState.confirmStateChange.invoke(SheetPosition.Hidden) as Boolean) {
                    val task = DismissSheetTask(sheetState, null)
                    d0.j1_2.N0(scope, null, null, task, 3)
                }
                Unit
            }

            else -> handleStateChange()
        }
    }
}
