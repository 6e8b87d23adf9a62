/*
 * Acts as a zero-argument action whose work depends on kind, applied to target with arg. Kind 0
 * builds a DownstreamManager from a FlowCache's fields, which is how FlowCache's lazy manager gets
 * created. Kinds 1 to 3 and the default case step a navigator, compare an index, cycle a text pool
 * or fetch a list entry.
 */
package flow.cache

import app.model.ListEntry
import app.profile.ProfileNavigator
import app.state.StateReader
import app.text.TextPool
import app.util.ListUtils2
import kotlin.jvm.internal.Ref

/**
 * Zero-argument action whose work is selected by [kind] and applied to [target].
 */
class CacheInitializer(
    val arg: Int,
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Takes target first so that FlowCache can write CacheInitializer(this, 0, 0), giving arg 0
     * and kind 0.
     */
    constructor(target: Any?, arg: Int, kind: Int) : this(arg, target, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cache = target as FlowCache
                // Each call builds a new manager, but the synchronized lazy in FlowCache runs this
                // at most once.
                return DownstreamManager(
                    arg,
                    cache.onEach,
                    cache.scope,
                    cache.source,
                    cache.enabledOption,
                    cache.disabledOption
                )
            }
            1 -> {
                val navigator = target as ProfileNavigator
                // When arg is 0 or negative, advance is never called.
                for (step in 0 until arg) {
                    navigator.advance()
                }
                return Unit
            }
            2 -> return arg == StateReader.readIndex(target as m0.m1_2<*>)
            // Cycles through the pool, advancing the shared counter on every call
            3 -> return TextPool.values[(target as Ref.IntRef).element++ % arg] as String
            else -> return ListUtils2.itemAt(arg + 1, target as List<*>) as ListEntry
        }
    }
}
