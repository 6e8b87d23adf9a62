/*
 * Saves the suspended state of OnboardingRepository.isOnboardingPending, which takes no other
 * argument, so resuming simply calls it again with this continuation.
 */
package app.analytics.events2;

import org.jetbrains.annotations.NotNull;

public final class ProgressLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OnboardingRepository owner;
    public Object result;
    public int label;

    public ProgressLoadContinuation(OnboardingRepository onboardingRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = onboardingRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit is turned on and the step bits are kept before the method is called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isOnboardingPending(this);
    }
}
