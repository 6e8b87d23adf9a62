package app.flow2

import kotlinx.coroutines.CoroutineScope
import u.m_2
import u.o_2
import u.p_2

/**
 * Hands flow.a a p_2 wrapping the state shared with the other jobs.
 */
class PageLoadCollector(
    private val flow: m_2,
    private val state: o_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.a(p_2(state))
    }
}
