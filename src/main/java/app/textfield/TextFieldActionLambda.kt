/*
 * Runs one of four editor actions on f0.x0_2, picked by type, and always returns true; any type
 * above 2 calls e().
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class TextFieldActionLambda(val editor: f0.x0_2, val type: Int) :
    Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        when (type) {
            0 -> editor.k()
            1 -> editor.g()
            2 -> editor.c(true)
            else -> editor.e()
        }
        return true
    }
}
