/*
 * Runs as a two-argument coroutine block that reads the next route from a ProfileQuestionState and
 * calls either onLoaded or onEmpty. invoke ignores the scope argument and builds a fresh copy
 * through create, carrying over the state and both callbacks. It then runs invokeSuspend with
 * Unit. invokeSuspend never suspends and always returns Unit after calling one of the two
 * callbacks.
 */
package app.course;

import app.compose2.CourseData;
import app.core.CoroutineScope;
import app.core.CoroutineUtils;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.coroutines.CoroutineSingletons;
import app.profile.question.ProfileQuestionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the next course route to the callback when there is one, otherwise reports that there is none.
 */
public final class CourseLoadSuspend extends ContinuationImpl implements Function2 {
    public final ProfileQuestionState courseState;
    public final Function1 onLoaded;
    public final Function0 onEmpty;

    public CourseLoadSuspend(ProfileQuestionState courseState, Function1 onLoaded, Function0 onEmpty, Continuation continuation) {
        super(2, continuation);
        this.courseState = courseState;
        this.onLoaded = onLoaded;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 function1 = this.onLoaded;
        Function0 function0 = this.onEmpty;
        return new CourseLoadSuspend(this.courseState, function1, function0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CourseLoadSuspend) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        // nextRoute is read once into a local, so the value checked for null is the same value
        // passed to onLoaded.
        CourseData course = this.courseState.nextRoute;
        if (course != null) {
            this.onLoaded.invoke(course);
            return Unit.INSTANCE;
        } else {
            this.onEmpty.invoke();
            return Unit.INSTANCE;
        }
    }
}
