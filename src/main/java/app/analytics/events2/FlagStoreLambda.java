/*
 * A two-argument suspend lambda that takes a Boolean and writes its inverse into the isFirstLoad
 * flag of a CardProgressRepository. invoke builds a fresh copy through create, which unboxes the
 * Boolean into enabled, and then runs invokeSuspend at once. That body finishes without suspending
 * and returns Unit.
 */
package app.analytics.events2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class FlagStoreLambda extends coroutines.ContinuationImpl implements Function2 {
    public boolean enabled;
    public final CardProgressRepository store;

    public FlagStoreLambda(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        // Arity 2 counts the Boolean plus the continuation.
        super(2, continuation);
        this.store = cardProgressRepository;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation create(Object obj, @NotNull kotlin.coroutines.Continuation continuation) {
        FlagStoreLambda lambda = new FlagStoreLambda(this.store, continuation);
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagStoreLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the resume value is a failure. For example, with
        // enabled true, isFirstLoad becomes false.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        this.store.isFirstLoad.set(!enabled);
        return Unit.INSTANCE;
    }
}
