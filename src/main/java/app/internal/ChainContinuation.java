/*
 * Keeps the state of a suspended QuestionItem.c call, including a list, an index into it and a
 * current step. invokeSuspend stores the resumed value, sets the sign bit of resumeBits (not
 * labelBits), and calls owner.c with this object.
 */
package app.internal;

import java.util.List;

import vn.e_2;
import xn.c_2;

public final class ChainContinuation extends c_2 {

    public LoadRequest cursor;
    public int labelBits;
    public Object result;
    public final QuestionItem owner;
    public int resumeBits;

    public int index;
    public List items;
    public QuestionItem step;

    public ChainContinuation(QuestionItem questionItem, e_2 completion) {
        super(completion);
        this.owner = questionItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeBits |= Integer.MIN_VALUE; // set sign bit
        return this.owner.c(this);
    }
}
