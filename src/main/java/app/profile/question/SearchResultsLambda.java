package app.profile.question;

import app.content5.CourseDetail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.ContinuationImpl;
import app.mapping.CourseMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps one CourseDetail through CourseMapper. It returns the mapped value directly and never
 * suspends.
 */
public final class SearchResultsLambda extends ContinuationImpl implements Function2 {
    public Object input;

    public SearchResultsLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // A new instance for each call keeps the input of one call apart from any other.
        Continuation lambda = new SearchResultsLambda(completion);
        ((SearchResultsLambda) lambda).input = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a CourseDetail fails this cast with ClassCastException.
        return ((SearchResultsLambda) this.create((CourseDetail) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return CourseMapper.map((CourseDetail) this.input);
    }
}
