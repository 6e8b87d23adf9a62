/*
 * Remembers a paused SwitchingCollector.invoke: invokeSuspend records the resume value in result,
 * raises the sign bit of state while its low 31 bits keep their value, and calls invoke again,
 * passing null and itself.
 */
package app.learn;

import explore.ui.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCardsContinuationO extends ContinuationImpl {

    public Object result;

    public int state;

    public final SwitchingCollector collector;

    public LoadCardsContinuationO(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
