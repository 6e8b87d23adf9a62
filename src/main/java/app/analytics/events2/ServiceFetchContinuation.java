/*
 * Resume state for CourseDataSource.search, which is called statically with the data source, null,
 * null, page 0 and this continuation.
 */
package app.analytics.events2;

import rn.Result;
import sharpen.SharpenStack;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceFetchContinuation extends ContinuationImpl {
    public String query;
    public SharpenStack stack;
    public int page;
    public Object result;
    public int label;
    public final CourseDataSource dataSource;

    public ServiceFetchContinuation(CourseDataSource courseDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = courseDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A label of 0 becomes -2147483648 and a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object obj = CourseDataSource.search(this.dataSource, null, null, 0, this);
        // The COROUTINE_SUSPENDED marker is returned unchanged so that the caller suspends too.
        // Any other value is wrapped in a new Result before it is handed back.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result<>(obj);
    }
}
