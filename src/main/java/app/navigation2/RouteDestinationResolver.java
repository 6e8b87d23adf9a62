/*
 * Maps a UserState to the next destination: enrolled users go home, and everyone else gets an
 * OnboardingStepRequired step chosen by what is missing. create stores the incoming state in
 * routeState on a fresh instance, so each invocation works on its own input, and invokeSuspend
 * returns the result without suspending.
 */
package app.navigation2;

import app.content3.UserState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;


public final class RouteDestinationResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object routeState;

    public RouteDestinationResolver(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    @NotNull
    public final Continuation create(Object obj, @NotNull Continuation<?> continuation) {
        RouteDestinationResolver routeDestinationResolver = new RouteDestinationResolver(continuation);
        routeDestinationResolver.routeState = obj;
        return routeDestinationResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteDestinationResolver) create((UserState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UserState userState = (UserState) this.routeState;
        // Checks run in order: enrolment wins; otherwise an empty bookshelf gives CourseSelection;
        // otherwise a null course id gives CurrentCourseSelection; otherwise Other. For example,
        // with no enrolment, one bookshelf id and a course id set, the result is Other.
        return userState.hasEnrollment() ? HomeDestination.INSTANCE : userState.getBookshelfCourseIds().isEmpty() ? new OnboardingStepRequired(CourseRouteType.CourseSelection) : userState.getCourseId() == null ? new OnboardingStepRequired(CourseRouteType.CurrentCourseSelection) : new OnboardingStepRequired(CourseRouteType.Other);
    }
}
