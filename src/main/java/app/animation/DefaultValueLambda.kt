/*
 * A single shared no-argument function that reads DefaultValue.value each time it is called.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class DefaultValueLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = DefaultValue.value

    companion object {
        @JvmField
        val instance = DefaultValueLambda()
    }
}
