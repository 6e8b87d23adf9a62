/*
 * Returns its String argument unchanged; one shared instance is exposed as a static Java field.
 */
package app.ui.effects

class IdentityStringFunction : Function1<String, String> {
    constructor() : super()

    override fun invoke(it: String): String = it

    companion object {
        @JvmField
        val instance = IdentityStringFunction()
    }
}
