/*
 * The launched save runs as its own job in the held scope. This coroutine therefore never suspends
 * or waits for the save and completes with Unit as soon as the launch is made.
 */
package app.books;

import com.landeto.redi.data.user.UserRepository;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Coroutine that takes a book key on each call and hands a SaveSelectedCourse for it, with the
 * held scope, to launch.
 */
public final class UserLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final UserRepository userRepository;
    /**
     * Set by create on the fresh copy, never by the constructor, so it is null on an instance that
     * has only been constructed.
     */
    public Object bookKey;

    public UserLaunchCoroutine(CoroutineScope scope, UserRepository userRepository, Continuation current) {
        super(2, current);
        this.scope = scope;
        this.userRepository = userRepository;
    }

    @Override
    public final Continuation create(Object bookKey, Continuation current) {
        UserLaunchCoroutine coroutine = new UserLaunchCoroutine(scope, userRepository, current);
        coroutine.bookKey = bookKey;
        return coroutine;
    }

    @Override
    public final Object invoke(Object key, Object completion) {
        // The key must be a String. Anything else throws ClassCastException before create makes a
        // copy.
        return ((UserLaunchCoroutine)create((String)key, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object projection) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(projection);
        String bookKey = (String)this.bookKey;
        SaveSelectedCourse saveCourse = new SaveSelectedCourse(userRepository, bookKey, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the save straight away on that context's dispatcher.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saveCourse);
        return Unit.INSTANCE;
    }
}
