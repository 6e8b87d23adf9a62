/*
 * Resumes SearchCoursesUseCase.execute: it keeps the incoming value in result, sets the top bit of
 * field and calls execute with null and this object.
 */
package app.deck;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class LoadUserContinuation extends ContinuationBase {
    public Object result;
    public final SearchCoursesUseCase owner;
    public int field;

    public LoadUserContinuation(SearchCoursesUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        field |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
