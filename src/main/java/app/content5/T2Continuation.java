/*
 * Holds the suspended progress of CoursePagingSource.load; on resume it saves the value in result,
 * ORs Integer.MIN_VALUE into state (for example 1 becomes -2147483647) and calls load(null, this)
 * again.
 */
package app.content5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class T2Continuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final CoursePagingSource owner;

    public T2Continuation(CoursePagingSource coursePagingSource, Continuation continuation) {
        super(continuation);
        this.owner = coursePagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
