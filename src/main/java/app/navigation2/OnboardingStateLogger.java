/*
 * Flow collector shared through INSTANCE that writes each emitted StatusState to the debug log and
 * returns Unit without suspending.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class OnboardingStateLogger implements FlowCollector {
    public static final OnboardingStateLogger INSTANCE = new OnboardingStateLogger();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not a StatusState makes this cast throw ClassCastException.
        StatusState statusState = (StatusState) obj;
        Timber.d("Onboarding checker state " + statusState);
        return Unit.INSTANCE;
    }
}
