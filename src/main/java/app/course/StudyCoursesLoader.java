/*
 * Runs as a two-argument coroutine block that sends one QuestionIdChanged event to onResult, built
 * from CourseData.STUDY_COURSES and the held SelectionState. invoke ignores the scope argument,
 * makes a fresh copy through create with the same callback and SelectionState, and runs
 * invokeSuspend with Unit. The block never suspends and always returns Unit.
 */
package app.course;

import app.compose2.CourseData;
import app.core.CoroutineScope;
import app.core.CoroutineUtils;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.coroutines.CoroutineSingletons;
import app.profile.question.QuestionIdChanged;
import app.profile.question.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reports a study-courses event for the given selection state.
 */
public final class StudyCoursesLoader extends ContinuationImpl implements Function2 {
    public final Function1 onResult;
    public final SelectionState repository;

    public StudyCoursesLoader(Function1 onResult, SelectionState repository, Continuation continuation) {
        super(2, continuation);
        this.onResult = onResult;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StudyCoursesLoader(this.onResult, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StudyCoursesLoader) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        // A new event object is built on every run, so repeated invocations each deliver a
        // distinct instance carrying the same course constant and selection state.
        QuestionIdChanged event = new QuestionIdChanged(CourseData.STUDY_COURSES, this.repository);
        this.onResult.invoke(event);
        return Unit.INSTANCE;
    }
}
