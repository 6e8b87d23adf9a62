/*
 * Suspend lambda that turns each incoming query string into a SearchTitles action and dispatches
 * it to the view model. It then finishes without suspending and returns Unit.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object query;
    public final ProfileQuestionViewModel viewModel;

    public SearchQueryLambda(ProfileQuestionViewModel profileQuestionViewModel, Continuation completion) {
        super(2, completion);
        viewModel = profileQuestionViewModel;
    }

    @Override
    public final Continuation create(Object query, Continuation completion) {
        // Each call gets its own copy holding the query, so separate invocations never share the
        // query field.
        Continuation viewModel = new SearchQueryLambda(this.viewModel, completion);
        ((SearchQueryLambda) viewModel).query = query;
        return viewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-String argument fails the cast with ClassCastException.
        return ((SearchQueryLambda) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result.
        kotlin.ResultKt.throwOnFailure(result);
        String query = (String) this.query;

        // Empty strings are dispatched too; no filtering happens here.
        SearchTitles searchTitles = new SearchTitles(query);
        viewModel.onAction(searchTitles);
        return Unit.INSTANCE;
    }
}
