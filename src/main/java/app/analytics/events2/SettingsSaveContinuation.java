/*
 * Continuation for CardProgressRepository.fetchCourses; when resumed it records the value and
 * calls fetchCourses again with null, false, null and false for its other four arguments.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class SettingsSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public SettingsSaveContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchCourses = this.owner.fetchCourses(null, false, null, false, this);
        // Any non-suspended outcome is wrapped in results.Result, and COROUTINE_SUSPENDED is
        // returned as is.
        return fetchCourses == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCourses : new results.Result(fetchCourses);
    }
}
