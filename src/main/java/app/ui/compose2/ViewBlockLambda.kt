/*
 * A zero-argument callback whose action number picks what to do with holder.w. Action 0 saves the
 * view hierarchy state into a new SparseArray and returns it. Action 1 runs the release block and
 * then k_2.k on the holder, and action 2 runs the reset block. Any other value runs the update
 * block, and every non-zero action returns Unit.
 */
package app.ui.compose2

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import kotlin.jvm.internal.Lambda
import app.ui.compose2.k_2

class ViewBlockLambda(@JvmField val holder: k_2, @JvmField val action: Int) : Lambda<Any?>(0), Function0<Any?> {

    fun invokeBlock() {
        when (action) {
            1 -> {
                val w: View = holder.w
                holder.getReleaseBlock().invoke(w)
                // Runs only after the release block has been applied to the view.
                k_2.k(holder)
                return
            }
            2 -> {
                val w: View = holder.w
                holder.getResetBlock().invoke(w)
                return
            }
            else -> {
                val w: View = holder.w
                holder.getUpdateBlock().invoke(w)
                return
            }
        }
    }

    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                val array = SparseArray<Parcelable>()
                holder.w.saveHierarchyState(array)
                array
            }
            1 -> { invokeBlock(); kotlin.Unit }
            2 -> { invokeBlock(); kotlin.Unit }
            else -> { invokeBlock(); kotlin.Unit }
        }
    }
}
