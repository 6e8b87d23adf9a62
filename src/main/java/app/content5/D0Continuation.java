/*
 * Suspended state of SectionPagingSource.load: besides result and state it has savedText and
 * savedSource, which this class never touches; resuming stores the value, sets the sign bit of
 * state and calls load(null, this) again.
 */
package app.content5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class D0Continuation extends ContinuationImpl {

    public String savedText;

    public SectionPagingSource savedSource;

    public Object result;

    public int state;

    public final SectionPagingSource owner;

    public D0Continuation(SectionPagingSource sectionPagingSource, Continuation continuation) {
        super(continuation);
        this.owner = sectionPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
