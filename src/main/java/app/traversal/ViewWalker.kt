/*
 * Resumable state machine that hands its root view to the scope's a. If root is a ViewGroup, it
 * then hands a ViewTreeWalker over root to the scope's c. Label 0 starts, label 1 resumes after a,
 * and label 2 resumes after c and ends with Unit. A plain View root therefore gives exactly one a
 * call and no c call.
 */
package app.traversal

import android.view.View
import android.view.ViewGroup
import to.i2_2

// Yields the view itself, then every descendant of it.
class ViewWalker : xn.h_2, Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null
    val root: View

    constructor(root: View, completion: vn.e_2?) : super(2, completion) {
        this.root = root
    }

    override fun create(p1: Any?, p2: vn.e_2): vn.e_2 {
        val coroutine = ViewWalker(this.root, p2)
        coroutine.scope = p1
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = this.create(p1 as lo.n_2, p2 as vn.e_2) as ViewWalker
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val coroutineSuspended = wn.a_2.COROUTINE_SUSPENDED
        val view = this.root
        val currentResult: lo.n_2

        when (label) {
            0 -> {
                i2_2.h1(result)
                currentResult = this.scope as lo.n_2
                this.scope = currentResult
                this.label = 1
                // If a does not return the suspension marker, execution falls through to the
                // ViewGroup check with currentResult already set.
                if (currentResult.a(view, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                currentResult = this.scope as lo.n_2
                i2_2.h1(result)
            }
            2 -> {
                i2_2.h1(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (view is ViewGroup) {
            val nestedSequence = lo.o_2.a(ViewTreeWalker(view, null))
            // Scope is cleared before label 2 because resuming there reads nothing but result.
            this.scope = null
            this.label = 2
            val firstResult = currentResult.c(nestedSequence.iterator(), this)
            if (firstResult != Unit && firstResult == coroutineSuspended) {
                return coroutineSuspended
            }
        }

        return Unit
    }
}
