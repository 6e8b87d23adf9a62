/*
 * A one-argument lambda that casts its argument to Boolean, which throws for any other type, and
 * returns Unit.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class IgnoreBooleanLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        p1 as Boolean
        return Unit
    }

    companion object {
        @JvmField
        val instance = IgnoreBooleanLambda()
    }
}
