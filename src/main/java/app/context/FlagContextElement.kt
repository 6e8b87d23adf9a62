/*
 * Carries one Boolean in an execution context. Every instance shares the companion's single key.
 */
package app.context

import o6.AppPalette
import com.apollographql.apollo3.api.ExecutionContext

class FlagContextElement(
        val enabled: Boolean
) : ExecutionContext.Element {
    companion object {
        val key = AppPalette()
    }

    override val key: AppPalette
        get() = Companion.key
}
