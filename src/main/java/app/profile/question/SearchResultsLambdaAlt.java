package app.profile.question;

import app.content5.CourseDetail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.ContinuationImpl;
import app.mapping.CourseMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same mapping as SearchResultsLambda: each CourseDetail goes through CourseMapper, and the result
 * is returned without suspending.
 */
public final class SearchResultsLambdaAlt extends ContinuationImpl implements Function2 {
    public Object input;

    public SearchResultsLambdaAlt(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // A new instance for each call keeps each call's input separate.
        Continuation lambda = new SearchResultsLambdaAlt(completion);
        ((SearchResultsLambdaAlt) lambda).input = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // An input that is not a CourseDetail fails this cast.
        return ((SearchResultsLambdaAlt) this.create((CourseDetail) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return CourseMapper.map((CourseDetail) this.input);
    }
}
