/*
 * Converts a callback of unknown type into a typed call, with kind choosing how the two arguments
 * are read. Kind 0 casts them to a course id and a ContentDestination and forwards both. Any other
 * kind reads them as a composer and a change mask.
 */
package app.progress

import androidx.compose.runtime.Composer
import app.content.ContentDestination

class AwardCallbacks(
    private val kind: Int,
    private val callback: Function2<*, *, *>,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        val function = callback as Function2<Any?, Any?, Any?>
        when (kind) {
            0 -> {
                val courseId = first as String
                val destination = second as ContentDestination
                function(courseId, destination)
            }
            else -> {
                val composer = first as Composer
                // Example: a mask of 6 gives 6 and 0xb = 2, so the group is skipped if the
                // composer allows skipping. A mask of 3 gives 3, so the callback runs.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    function(composer, 6)
                }
            }
        }
    }
}
