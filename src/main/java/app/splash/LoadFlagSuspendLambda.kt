/*
 * Looks up a boolean flag by the name of a page's primary content and stores it in a Compose
 * state, using false when the map has no entry for that name.
 */
package app.splash

import app.content3.Content
import app.content3.MultiContent
import app.content3.SingleContent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoadFlagSuspendLambda(
    private val page: Content,
    private val flags: Map<String, Boolean>,
    private val result: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any Content other than MultiContent or SingleContent throws.
        result.value = flags[with(page) {
            when (this) {
                is MultiContent -> mainContent.getName()
                is SingleContent -> content.getName()
                else -> throw NoWhenBranchMatchedException()
            }
        }] ?: false
    }
}
