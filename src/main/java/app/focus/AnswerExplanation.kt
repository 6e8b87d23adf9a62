/*
 * Wraps a focus search as a one-argument lambda over a BeyondBoundsScope, where mode selects a_2.H
 * or a_2.I for the search.
 */
package app.focus

import androidx.compose.ui.focus.a_2
import kotlin.jvm.internal.Lambda
import layout.BeyondBoundsScope

class AnswerExplanation(
    @JvmField val focusNode: FocusTarget,
    @JvmField val startNode: FocusTarget,
    @JvmField val searchDirection: Int,
    @JvmField val searchAction: Function1<*, *>,
    @JvmField val mode: Int
) : Lambda<Boolean?>(1), Function1<BeyondBoundsScope, Boolean?> {

    fun search(searchBeyondBounds: BeyondBoundsScope): Boolean? {
        return when (mode) {
            0 -> {
                val found = a_2.H(focusNode, startNode, searchDirection, searchAction)
                // A true result, or any result once the scope reports no more content, is final;
                // otherwise null leaves the answer open while content remains.
                if (found || !searchBeyondBounds.hasMoreContent()) found else null
            }

            else -> {
                val found = a_2.I(focusNode, startNode, searchDirection, searchAction)
                if (found || !searchBeyondBounds.hasMoreContent()) found else null
            }
        }
    }

    /**
     * Both branches call search, so mode only takes effect inside search.
     */
    override fun invoke(searchBeyondBounds: BeyondBoundsScope): Boolean? {
        return when (mode) {
            0 -> search(searchBeyondBounds)
            else -> search(searchBeyondBounds)
        }
    }
}
