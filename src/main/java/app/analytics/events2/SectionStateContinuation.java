/*
 * Holds the paused state of CardProgressRepository.loadCardSession, with a CardType mode slot and
 * a ContentIdentifiersV2 state slot. On resume the incoming value goes into the value field, the
 * label is flagged, and loadCardSession is called again with two nulls.
 */
package app.analytics.events2;

import app.course.progress.CardType;
import app.course.progress.ContentIdentifiersV2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class SectionStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CardType mode;
    public ContentIdentifiersV2 state;
    public final CardProgressRepository owner;
    public int label;
    public Object result;
    public Object value;

    public SectionStateContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadCardSession = this.owner.loadCardSession(null, null, this);
        // A finished answer is boxed in results.Result, while COROUTINE_SUSPENDED passes through
        // unchanged.
        return loadCardSession == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCardSession : new results.Result(loadCardSession);
    }
}
