package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel

class LoginViewModelSuspendLambda(@JvmField val model: LoginViewModel, continuation: vn.e_2?) :
    xn.j_2(1, continuation), Function1<Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(continuation: vn.e_2?): vn.e_2 {
        return LoginViewModelSuspendLambda(model, continuation)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as vn.e_2?) as LoginViewModelSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = wn.a_2.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 are valid; any other label means this resumed without a
                // first invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            to.i2_2.h1(result)
        } else {
            to.i2_2.h1(result)
            val viewModel = this.model
            val flow = (viewModel.e as tk.a_2).b
            // Set before the call, so a resume after suspension takes the label-1 branch and
            // returns Unit.
            label = 1
            if (viewModel.h(i1_2.a, this, flow) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
