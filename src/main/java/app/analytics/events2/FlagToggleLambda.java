/*
 * A suspend lambda of arity two that receives a Boolean and stores its negation in the firstLoad
 * flag of a CourseDataLoader. Each invoke creates a new instance through create, which casts the
 * argument to Boolean and saves it in enabled. It then runs invokeSuspend immediately, and that
 * completes without suspending.
 */
package app.analytics.events2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class FlagToggleLambda extends coroutines.ContinuationImpl implements Function2 {
    public boolean enabled;
    public final CourseDataLoader store;

    public FlagToggleLambda(CourseDataLoader courseDataLoader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = courseDataLoader;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation create(Object obj, @NotNull kotlin.coroutines.Continuation continuation) {
        FlagToggleLambda lambda = new FlagToggleLambda(this.store, continuation);
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Boolean first argument throws ClassCastException at this cast, and a null one
        // throws NullPointerException.
        return ((FlagToggleLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        // Example: enabled false sets firstLoad to true.
        this.store.firstLoad.set(!enabled);
        return Unit.INSTANCE;
    }
}
