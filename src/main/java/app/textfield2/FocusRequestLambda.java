/*
 * Suspend lambda that asks the captured FocusRequester for focus once, unless skipFocus is true,
 * and finishes with Unit in a single step. An IllegalStateException from the request is logged
 * rather than thrown, so that failure does not fail the surrounding coroutine.
 */
package app.textfield2;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

/**
 * Requests focus for the auth screen text field unless focusing is skipped.
 */
public final class FocusRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skipFocus;
    public final FocusRequester focusRequester;

    public FocusRequestLambda(boolean skipFocus, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.skipFocus = skipFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies skipFocus and the requester onto the new continuation; the value argument is
        // unused.
        return new FocusRequestLambda(this.skipFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRequestLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (!this.skipFocus) {
            try {
                // Only IllegalStateException is caught; it is logged with Timber and the coroutine
                // still completes normally, while any other exception propagates.
                this.focusRequester.requestFocus();
            }
            catch (IllegalStateException illegalStateException) {
                Timber.Forest.e(illegalStateException, "Failed to set focus on AuthScreenSurface text field");
            }
        }
        return Unit.INSTANCE;
    }
}
