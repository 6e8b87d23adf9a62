/*
 * Calls the stored function with the stored string. Kind 0 returns the result cast to Boolean, and
 * any other kind returns Unit.
 */
package app.ui.effects

class StringFunctionThunk(val function: Function1<String, Any?>, val argument: String, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> function(argument) as Boolean
            else -> {
                function(argument)
                Unit
            }
        }
    }
}
