/*
 * Each invocation resolves the owner's destination against its current back stack entry arguments.
 */
package app.navigation

internal class DestinationOwnerLambda(private val owner: StateHolderBase) : Function0<Any?> {
    override fun invoke(): Any? {
        val entry = owner
        return entry.destination.resolve(entry.navBackStackEntry.arguments)
    }
}
