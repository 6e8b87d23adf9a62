/*
 * Walks a view group's children as a resumable state machine. The label field records where to
 * resume, and group, child, index and count hold the loop variables across each suspension. create
 * copies root into a fresh walker bound to scope, and invoke runs that copy from label 0. Each
 * child goes to the scope's a, and a child that is itself a ViewGroup then gets a nested walker
 * handed to the scope's c. For children [A (a group), C], the trace is: A to a, a walker over A to
 * c, C to a, then the walk ends.
 */
package app.traversal

import android.view.View
import android.view.ViewGroup
import to.i2_2

// Yields every child of the group in order, each followed by its own descendants.
class ViewTreeWalker : xn.h_2, Function2<Any?, Any?, Any?> {
    var group: ViewGroup? = null
    var child: View? = null
    var index = 0
    var count = 0
    /**
     * Label 0 means not started. Label 1 means resume after a child was handed to a. Label 2 means
     * resume after a nested walker was handed to c.
     */
    var label = 0
    var scope: Any? = null
    val root: ViewGroup

    constructor(root: ViewGroup, completion: vn.e_2?) : super(2, completion) {
        this.root = root
    }

    override fun create(p1: Any?, p2: vn.e_2): vn.e_2 {
        val coroutine = ViewTreeWalker(this.root, p2)
        coroutine.scope = p1
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = this.create(p1 as lo.n_2, p2 as vn.e_2) as ViewTreeWalker
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val coroutineSuspended = wn.a_2.COROUTINE_SUSPENDED
        val currentResult: lo.n_2
        val view: ViewGroup
        val childCount: Int
        var position: Int
        var currentChild: View?
        var resumedAfterYield: Boolean

        when (label) {
            0 -> {
                i2_2.h1(result)
                currentResult = this.scope as lo.n_2
                view = this.root
                // The child count is read once here and saved in count, so every later check
                // compares against this snapshot.
                childCount = view.childCount
                position = 0
                currentChild = null
                resumedAfterYield = false
            }
            1 -> {
                childCount = this.count
                position = this.index
                currentChild = this.child
                view = this.group!!
                currentResult = this.scope as lo.n_2
                i2_2.h1(result)
                // Setting this skips fetching a child, so the loop goes straight to the ViewGroup
                // check for the saved child.
                resumedAfterYield = true
            }
            2 -> {
                childCount = this.count
                position = this.index
                view = this.group!!
                currentResult = this.scope as lo.n_2
                i2_2.h1(result)
                // Position advances here because the return at the c call skipped the loop's own
                // position++.
                position++
                currentChild = null
                resumedAfterYield = false
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            if (!resumedAfterYield) {
                if (position >= childCount) {
                    return Unit
                }
                currentChild = view.getChildAt(position)
                this.scope = currentResult
                this.group = view
                this.child = currentChild
                this.index = position
                this.count = childCount
                this.label = 1
                if (currentResult.a(currentChild, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            resumedAfterYield = false

            if (currentChild is ViewGroup) {
                val nestedSequence = lo.o_2.a(ViewTreeWalker(currentChild, null))
                this.scope = currentResult
                this.group = view
                this.child = null
                this.index = position
                this.count = childCount
                this.label = 2
                if (currentResult.c(nestedSequence.iterator(), this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            position++
        }
    }
}
