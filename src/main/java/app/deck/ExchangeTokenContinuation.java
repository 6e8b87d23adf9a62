/*
 * Resumption state for BookRefreshUseCase.loadBook2: the incoming value goes to result, the top
 * bit of field is set, and loadBook2 runs again with two nulls and this object.
 */
package app.deck;

import app.content5.CourseDetail;

import app.course.progress.UserProgress;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class ExchangeTokenContinuation extends ContinuationBase {
    /**
     * This class sets none of savedOwner, id, detail, progress or updatedDetail.
     */
    public BookRefreshUseCase savedOwner;
    public String id;
    public CourseDetail detail;
    public UserProgress progress;
    public CourseDetail updatedDetail;
    public Object result;
    public final BookRefreshUseCase owner;
    public int field;

    public ExchangeTokenContinuation(BookRefreshUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        field |= Integer.MIN_VALUE;
        return owner.loadBook2(null, null, this);
    }
}
