/*
 * Holds the arguments for one deferred render call and replays that call when invoked. The
 * Modifier constructor sets mode 0 and forwards to ComposeUtils.renderPadded. The LazyListState
 * constructor sets mode 1 and forwards to CardUtils.renderState. Because the primary constructor
 * is private, mode always matches the type held in target.
 */
package app.history2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.CardUtils
import app.textfield.ComposeUtils

class PaddedContentWrapper private constructor(
    val mode: Int,
    val size: Float,
    val target: Any,
    val flags: Int,
    val extra: Int
) : Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier, size: Float, flags: Int, extra: Int) : this(0, size, modifier, flags, extra)

    constructor(size: Float, listState: LazyListState, flags: Int, extra: Int) : this(1, size, listState, flags, extra)

    fun renderContent(composer: Composer, changedFlags: Int) {
        when (mode) {
            // The stored flags, with the low bit set, pass through ComposeUtils.updateChanged; the
            // changedFlags given to invoke are not used.
            0 -> ComposeUtils.renderPadded(target as Modifier, size, composer, ComposeUtils.updateChanged(flags or 1), this.extra)
            else -> CardUtils.renderState(this.size, target as LazyListState, composer, ComposeUtils.updateChanged(flags or 1), this.extra)
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderContent(composer, changedFlags)
    }
}
