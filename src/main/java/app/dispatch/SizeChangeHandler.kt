/*
 * Re-applies magnifier state each time it is invoked: when enabled, it computes a source offset,
 * updates the controller with it and the scale, then reports the density-converted size only if it
 * changed; when disabled, it dismisses the controller. lastValueRef is shared with
 * TransitionRunner, which seeds it with the starting size.
 */
package app.dispatch

import kotlin.Unit
import app.compose.t3_2

class SizeChangeHandler(
    controller: AndroidMagnifierImpl,
    val density: m2.b_2,
    val enabledState: t3_2,
    val anchorState: t3_2,
    val targetProvider: t3_2,
    val offsetState: m0.m1_2,
    val scaleState: t3_2,
    val lastValueRef: kotlin.jvm.internal.e0_2,
    val onChangedState: t3_2
) : Function0<Unit> {
    val controller: AndroidMagnifier = controller

    override fun invoke() {
        if (enabledState.getValue() as Boolean) {
            val offsetInSource = (anchorState.getValue() as b1.c_2).a
            val targetSize = ((targetProvider.getValue() as Function1<Any?, Any?>).invoke(density) as b1.c_2).a
            // When vn.h_2.v(targetSize) is false, b1.c_2.e is used in place of combining
            // offsetState with the target.
            val withSourceOffset = if (vn.h_2.v(targetSize)) {
                val sourceOffset = (offsetState.getValue() as b1.c_2).a
                b1.c_2.h(sourceOffset, targetSize)
            } else {
                b1.c_2.e
            }
            controller.update(offsetInSource, withSourceOffset, (scaleState.getValue() as Number).toFloat())

            val newSize = (controller as AndroidMagnifierImpl).size()
            // Only a size that m2.i_2.a finds unequal to the last recorded one is stored and
            // reported, so repeated invokes with the same size notify at most once.
            val lastValue = lastValueRef.b
            if (!m2.i_2.a(newSize, lastValue)) {
                lastValueRef.b = newSize

                // With no callback present, the new size is still recorded in lastValueRef, but
                // nothing is reported.
                val onChanged = onChangedState.getValue() as Function1<Any?, Any?>?
                onChanged?.invoke(m2.f_2(density.q(y1.u_2.W2(newSize))))
            }
        } else {
            (controller as AndroidMagnifierImpl).dismiss()
        }
    }
}
