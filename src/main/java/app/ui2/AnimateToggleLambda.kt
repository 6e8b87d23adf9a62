/*
 * Runs as a two-argument suspending block: invoke makes a fresh copy through create and runs it.
 * The copy passes a target of 1.0 when visible is true, or 0.0 otherwise, together with animatable
 * and animationSpec, to q.d_2.b, and then calls onEnd. The label field is 0 before that call and 1
 * once it has been made, so a resumed run goes straight to onEnd.
 */
package app.ui2

class AnimateToggleLambda(
    @JvmField val animatable: q.d_2,
    @JvmField val visible: Boolean,
    @JvmField val animationSpec: q.m_2,
    @JvmField val onEnd: Function0<Unit>,
    completion: vn.e_2?,
) : xn.j_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label = 0

    override fun create(value: Any?, completion: vn.e_2?): vn.e_2 {
        return AnimateToggleLambda(animatable, visible, animationSpec, onEnd, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as to.e0_2?, completion as vn.e_2?) as AnimateToggleLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = wn.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            to.i2_2.h1(result)
        } else {
            to.i2_2.h1(result)
            val targetValue = if (visible) 1.0f else 0.0f
            label = 1
            if (q.d_2.b(animatable, targetValue, animationSpec, null, this, 12) == suspended) {
                return suspended
            }
        }
        onEnd.invoke()
        return Unit
    }
}
