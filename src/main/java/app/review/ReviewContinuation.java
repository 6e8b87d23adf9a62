/*
 * Continuation for ReviewPromptController.evaluateReviewEligibility. It carries the controller,
 * plus the savedInt, userState and savedController slots for values kept across a suspension. On
 * resumption it stores the result, sets the top bit of label and calls evaluateReviewEligibility
 * again with itself.
 */
package app.review;

import app.content3.UserState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int savedInt;
    public UserState userState;
    public ReviewPromptController savedController;
    public final ReviewPromptController controller;

    public ReviewContinuation(ReviewPromptController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.controller.evaluateReviewEligibility(this);
    }
}
