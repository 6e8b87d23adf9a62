package flow.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Holds the upstream [source] together with its [scope] and [onEach] callback
 * and creates the [DownstreamManager] on first use.
 */
class FlowCache(
    val scope: CoroutineScope,
    source: Flow<*>,
    val onEach: suspend (Any?) -> Unit,
) {
    val source: Flow<Any?> = source
    val enabledOption: Boolean = true
    val disabledOption: Boolean = false
    /**
     * Synchronized lazy, so concurrent first collectors all get one shared DownstreamManager.
     */
    val manager: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CacheInitializer(this, 0, 0))
}
