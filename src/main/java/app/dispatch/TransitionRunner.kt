/*
 * Runs the lifetime of one magnifier as a coroutine. It creates the magnifier through stage,
 * reports its starting size, and launches MagnifierUpdateAction on dispatcher in the receiving
 * scope. It then calls c on the object that d0.j1_2.v1 returns for a SizeChangeHandler. payload
 * holds the receiving scope at first and the magnifier after suspension, and lastValueRef is
 * shared with the handler so later size reports fire only on change. Once the try block is
 * entered, the magnifier is dismissed on completion, on failure and on resume.
 */
package app.dispatch

import android.view.View
import kotlin.Unit
import app.compose.t3_2

class TransitionRunner(
    val stage: MagnifierFactory,
    val scope: MagnifierStyle,
    val view: View,
    val layoutParams: m2.b_2,
    val initialFraction: Float,
    val dispatcher: wo.p1_2,
    val controllerFactoryState: t3_2,
    val offsetFactoryState: t3_2,
    val layoutState: t3_2,
    val densityState: t3_2,
    val scaleStateRef: m0.m1_2,
    val enabledState: t3_2,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the CoroutineScope from create while label is 0, and the created magnifier once label
     * is 1.
     */
    var payload: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        val runner = TransitionRunner(
            stage, scope, view, layoutParams, initialFraction,
            dispatcher, controllerFactoryState, offsetFactoryState,
            layoutState, densityState, scaleStateRef, enabledState, completion
        )
        // Keeping the scope here lets the first step of invokeSuspend launch work in it.
        runner.payload = value
        return runner
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation) as TransitionRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val receiver = payload as kotlinx.coroutines.CoroutineScope
                val created = stage.create(scope, view, layoutParams, initialFraction)
                val lastValueRef = kotlin.jvm.internal.e0_2()
                val current = created as AndroidMagnifierImpl
                val currentSize = current.size()
                // The starting size is reported and then stored in lastValueRef, so the handler
                // reports only later sizes that differ from it.
                val onChanged = controllerFactoryState.getValue() as Function1<Any?, Any?>?
                onChanged?.invoke(m2.f_2(layoutParams.q(y1.u_2.W2(currentSize))))
                lastValueRef.b = currentSize
                vb.a_2.a1(vb.a_2.k1(MagnifierUpdateAction(current, null), dispatcher), receiver)
                val outcome: Any?
                try {
                    // The handler takes its states positionally; controllerFactoryState goes into
                    // its onChangedState slot, the same function used for the report above.
                    val updates = d0.j1_2.v1(
                        SizeChangeHandler(
                            current,
                            layoutParams,
                            offsetFactoryState,
                            layoutState,
                            densityState,
                            scaleStateRef,
                            enabledState,
                            lastValueRef,
                            controllerFactoryState
                        )
                    )
                    // Saved before the possibly suspending call so that the label 1 branch can
                    // find the magnifier to dismiss.
                    payload = current
                    label = 1
                    val collected = updates.c(xo.c0_2.b, this)
                    // A result that did not suspend is normalized to Unit; only a suspension
                    // returns early, which leaves dismissal to the resume branch.
                    outcome = if (collected !== COROUTINE_SUSPENDED) Unit else collected
                } catch (e: Throwable) {
                    // A failure thrown by v1 or by c dismisses the magnifier before it propagates.
                    current.dismiss()
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                current.dismiss()
                return Unit
            }
            1 -> {
                val current = payload as AndroidMagnifier
                // The finally dismisses the magnifier whether the resumed result is a success or a
                // failure.
                try {
                    throwOnFailure(result)
                    return Unit
                } finally {
                    (current as AndroidMagnifierImpl).dismiss()
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
