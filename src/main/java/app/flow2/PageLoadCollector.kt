package app.flow2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource as m_2
import androidx.compose.foundation.interaction.PressInteraction.Press as o_2
import androidx.compose.foundation.interaction.PressInteraction.Cancel as p_2

/**
 * Emits on flow a p_2 (cancel) wrapping the state shared with the other jobs.
 */
class PageLoadCollector(
    private val flow: m_2,
    private val state: o_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(p_2(state))
    }
}
