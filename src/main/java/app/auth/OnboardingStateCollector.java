/*
 * Suspend lambda that takes an AppError: create copies the error into a fresh instance and invoke
 * runs that instance at once with Unit. invokeSuspend asks the AuthViewModel's API client whether
 * it has an access token but no refresh token, searches for a retryable error in the error itself
 * or among a composite's direct children, and sends a NonRecoverableServerErrorState with the
 * token flag when required. It never suspends and returns Unit.
 */
package app.auth;

import java.util.ArrayList;

import errors.AppError;
import errors.CompositeError;
import errors.RetryableError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reports a non-recoverable server error when the error needs attention, or when a
 * short-lived token is in use and the error is or contains a retryable error.
 */
public final class OnboardingStateCollector extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Argument of the current call, set by create before invokeSuspend reads it.
     */
    public Object error;

    public final AuthViewModel authViewModel;

    public OnboardingStateCollector(AuthViewModel authViewModel,
                                    Continuation completion) {
        super(2, completion);
        this.authViewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call goes through create, so every invocation gets its own instance and error
        // field.
        return ((OnboardingStateCollector)create((AppError)p1,
                (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) 
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.
                COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        AppError error = (AppError)this.error;
        // The getter's function returns a boxed Boolean; a null result would throw on unboxing.
        boolean shortLivedToken = (Boolean) authViewModel.
                getApiClient().getHasAccessButNoRefreshToken().invoke();
        boolean containsRetryableErrors = false;
        // Retryable errors only matter while a short-lived token is in use; otherwise the search
        // is skipped and the flag stays false.
        if (shortLivedToken) {
            AppError receiver;
            if (error instanceof RetryableError) {
                receiver = error;
            } else if (error instanceof CompositeError) {
                // Only direct children are scanned, so a retryable error nested inside an inner
                // composite is not found.
                Iterable receiver2 = (Iterable)((CompositeError)error).getErrors();
                ArrayList destination = new ArrayList<>();
                for (Object item : receiver2) {
                    if (item instanceof RetryableError) {
                        destination.add(item);
                    }
                }
                // firstOrNull gives null for an empty list, so a composite with no retryable child
                // leaves the flag false.
                receiver = (AppError)CollectionsKt.
                        firstOrNull(destination);
            } else {
                receiver = null;
            }

            if (receiver != null) {
                containsRetryableErrors = true;
            }
        }

        boolean flag = containsRetryableErrors;

        // Example: short-lived token true, error a composite with one retryable child whose
        // needsAttention is false; the flag is true, so a state with true is sent. With the token
        // flag false, only needsAttention decides.
        if (error.needsAttention() || flag) {
            authViewModel.send
                    (new NonRecoverableServerErrorState(shortLivedToken));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation 
            completion) {
        OnboardingStateCollector onBoardingCollector = new 
                OnboardingStateCollector(authViewModel, completion);
        // The value is stored untyped; invokeSuspend casts it to AppError, so a value of another
        // type fails there.
        onBoardingCollector.error = value;
        return onBoardingCollector;
    }

}
