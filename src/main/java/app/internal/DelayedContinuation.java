/*
 * Keeps the state of a suspended QuestionItem.d call. invokeSuspend stores the resumed value, sets
 * the sign bit of labelBits and calls owner.d with null and this object.
 */
package app.internal;

import vn.e_2;
import xn.c_2;

public final class DelayedContinuation extends c_2 {

    public LoadRequest cursor;
    public Object result;
    public final QuestionItem owner;
    public int labelBits;

    public DelayedContinuation(QuestionItem questionItem, e_2 completion) {
        super(completion);
        this.owner = questionItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE; // set sign bit
        return this.owner.d(null, this);
    }
}
