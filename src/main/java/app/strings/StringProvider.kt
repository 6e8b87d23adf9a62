package app.strings

/**
 * Looks up string resources by id (see app.flow2.ContextResourceResolver).
 */
interface StringProvider {
    fun resolveString(id: Int): String
}
