/*
 * Collects the owner's flow in d after wo.b0_2 combines it with a SwitchLambda, and hands the
 * results to a SwitchingCollector.
 */
package flow.cache

import app.ui.screen.SwitchingCollector
import app.ui2.SwitchLambda
import com.google.firebase.messaging.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow

class RetryCollector(private val owner: y_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only ClosedSendChannelException is caught, so cancellation and every other failure still
        // propagate to the caller.
        try {
            @Suppress("UNCHECKED_CAST")
            wo.b0_2(owner.d as Flow<Any?>, SwitchLambda(owner, null)).collect(
                SwitchingCollector(owner, 7)
            )
        } catch (e: ClosedSendChannelException) {
            // A closed target channel ends collection quietly
        }
    }
}
