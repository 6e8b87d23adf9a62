/*
 * Suspend lambda that writes each Marker state it receives to Timber at debug level and returns
 * Unit without suspending. create builds a fresh instance holding the value and invoke runs it
 * immediately, so each call works on its own copy of the state field.
 */
package app.auth;

import app.content3.Marker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

// Logs every emitted user state before duplicates are filtered out.
public final class UserStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and read once by invokeSuspend.
     */
    public Object state;

    public UserStateLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserStateLogger)create((Marker)p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.
                COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before logging.
        ResultKt.throwOnFailure(result);
        Marker state = (Marker)this.state;
        // Concatenation calls the state's toString, and prints null if the state is null.
        Timber.Forest.d("Emitted User state " + state + " prior to distinctUntilChanged");
        return Unit.INSTANCE;
     }

     @Override
     public final Continuation create(Object value, Continuation 
            completion) {
        // A new instance per value keeps calls from overwriting each other's state.
        UserStateLogger userStateLogger = new UserStateLogger(completion);
        userStateLogger.state = value;
        return userStateLogger;
    }
     
}
