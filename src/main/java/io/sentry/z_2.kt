/*
 * Applies to a scope by handing it a c_2 built with 2, the scope and transaction b.
 */
package io.sentry

class z_2 : v1_2 {
    @JvmField
    val b: m0_2

    public constructor(transaction: m0_2) {
        this.b = transaction
    }

    override fun c(scope: u1_2) {
        scope.c(
            io.sentry.android.core.internal.gestures.c_2(
                2,
                scope,
                b
            )
        )
    }
}
