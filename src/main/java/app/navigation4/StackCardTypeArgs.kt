/*
 * Carries the single stack id; toString prints it as NavArgs.
 */
package app.navigation4

data class StackCardTypeArgs(
    val stackId: String
) {
    override fun toString(): String = "NavArgs(stackId=$stackId)"
}
