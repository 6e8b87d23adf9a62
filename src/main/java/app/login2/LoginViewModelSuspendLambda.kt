/*
 * Runs one suspending step for LoginViewModel. It takes `b` from the model's `e`, cast to tk.a_2,
 * and passes it with i1_2.a and itself as continuation to the model's `h`. `create` and `invoke`
 * build a fresh instance per call, so each run starts at label 0.
 */
package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel

class LoginViewModelSuspendLambda(@JvmField val model: LoginViewModel, continuation: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(1, continuation), Function1<Any?, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return LoginViewModelSuspendLambda(model, continuation as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as kotlin.coroutines.Continuation<*>) as LoginViewModelSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 are ever set, so any other value ends here.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(result)
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            val viewModel = this.model
            val flow = (viewModel.e as tk.a_2).b
            // `label` is set to 1 before calling `h`, so a resume after suspension takes the
            // branch that only rethrows a failure and returns Unit.
            label = 1
            if (viewModel.h(i1_2.a, this, flow) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
