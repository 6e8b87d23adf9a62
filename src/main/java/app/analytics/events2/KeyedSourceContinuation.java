/*
 * Paused state of CardProgressRepository.resetProgressForCourse, carrying a source repository and
 * a String key next to result and label. Resuming calls the method again with a null argument.
 */
package app.analytics.events2;

import org.jetbrains.annotations.NotNull;

public final class KeyedSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CardProgressRepository source;
    public String key;
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public KeyedSourceContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever comes back, including COROUTINE_SUSPENDED, is returned as is.
        return this.owner.resetProgressForCourse(null, this);
    }
}
