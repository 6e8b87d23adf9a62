/*
 * Takes one input, builds a shared state from its initial update and hands an
 * AnimateToStateCoroutine job to j1_2.N0. If a release update exists, it calls onRefresh, hands
 * off a reset job, consumes each change and returns. Otherwise it hands off a PageLoadCollector
 * job with the same state.
 */
package app.flow2

import app.textfield.j1_2
import m1.k_2
import m1.n0_2
import app.ui.content.g3_2
import kotlinx.coroutines.CoroutineScope
import u.m_2
import u.o_2

class StateObserverJob(
    private val scope: CoroutineScope,
    private val onRefresh: () -> Unit,
    private val flow: m_2): suspend (n0_2) -> Unit {

    override suspend fun invoke(input: n0_2) {
        val initialUpdate = g3_2.c(input, k_2.Initial)
        val state = o_2(initialUpdate.c)
        j1_2.N0(scope, null, null, AnimateToStateCoroutine(flow, state), 3)

        val releaseUpdate = g3_2.e(input, k_2.Initial)
        // Released: notify, then consume every change of the next event.
        if (releaseUpdate != null) {
            onRefresh()
            j1_2.N0(scope, null, null, ResetAnimationCoroutine(flow, state), 3)
            val event = input.a(k_2.Initial)
            for (change in event.a) {
                change.a()
            }
            return
        }
        // Only reached when no release update was found, so the reset job and this job are never
        // both handed off for one input.
        j1_2.N0(scope, null, null, PageLoadCollector(flow, state), 3)

    }
}
