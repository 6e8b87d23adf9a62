/*
 * Stateless singleton whose invoke takes no arguments and returns DefaultValue on every call.
 */
package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Supplier that returns [DefaultValue].
 */
internal object DefaultValueSupplier : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = DefaultValue
}
