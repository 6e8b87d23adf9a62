/*
 * Runs as a two-argument suspend block that wraps the captured list in a FilterCardTypes action
 * and dispatches it to the captured ExploreViewModel. create makes a fresh copy bound to a new
 * continuation, invoke chains create and invokeSuspend with Unit, and invokeSuspend does the
 * dispatch and returns Unit without suspending.
 */
package app.content2;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;

import explore.ui.FilterCardTypes;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;


public final class ExploreListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ExploreViewModel this$0;

    public final /* synthetic */ List items;

    public ExploreListLoader(ExploreViewModel exploreViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exploreViewModel;
        this.items = list;
    }

    @Override
    @NotNull
    public final Continuation create(Object obj, @NotNull Continuation<?> continuation) {
        return new ExploreListLoader((ExploreViewModel) this.this$0, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create does not use it; only the
        // continuation reaches the new instance.
        return ((ExploreListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block was resumed with a failed Result, this rethrows that failure, so nothing is
        // dispatched in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        FilterCardTypes filterCardTypes = new FilterCardTypes(this.items);
        ExploreViewModel exploreViewModel = (ExploreViewModel) this.this$0;
        exploreViewModel.dispatch(filterCardTypes);
        return Unit.INSTANCE;
    }
}
