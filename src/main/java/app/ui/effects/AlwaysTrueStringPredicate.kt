/*
 * Predicate that accepts every String; one shared instance is exposed as a static Java field.
 */
package app.ui.effects

class AlwaysTrueStringPredicate : (String) -> Boolean {
    constructor() : super()
    override fun invoke(it: String): Boolean = true

    companion object {
        @JvmField
        val instance = AlwaysTrueStringPredicate()
    }
}
