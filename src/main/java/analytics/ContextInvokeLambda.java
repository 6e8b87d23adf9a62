/*
 * Wraps a call to a two-argument callback, taken from a Compose State, in a Kotlin suspend lambda
 * that takes only its continuation. Each invoke builds a fresh instance through create and runs
 * invokeSuspend at once, and that run finishes without suspending.
 */
package analytics;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspend block that runs the current callback held in the state with the logger and context.
public final class ContextInvokeLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Context $context;
    public final State $block;
    public final AnalyticsLogger this$0;

    public ContextInvokeLambda(AnalyticsLogger logger, Context context, State block, Continuation continuation) {
        // The arity of 1 counts only the continuation parameter.
        super(1, continuation);
        this.this$0 = logger;
        this.$context = context;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object continuation) {
        // A fresh copy for each call, bound to the new continuation, lets the same lambda be
        // started more than once.
        return ((ContextInvokeLambda) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(@NotNull Continuation continuation) {
        return new ContextInvokeLambda(this.this$0, this.$context, this.$block, continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure, before the callback runs. The
        // State is read only afterwards, so the callback invoked is the one held at that moment.
        ResultKt.throwOnFailure(result);
        ((Function2) this.$block.getValue()).invoke(this.this$0, this.$context);
        return Unit.INSTANCE;
    }
}
