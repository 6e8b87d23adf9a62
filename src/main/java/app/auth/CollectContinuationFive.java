package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes AuthViewModel.clearDictionaryAndVacuum after it suspends.
public final class CollectContinuationFive extends ContinuationImpl {

    /**
     * Keeps the view model across a suspension, so the resumed call can restore it.
     */
    public AuthViewModel spilledViewModel;

    public Object result;

    public int label;

    public final AuthViewModel authViewModel;

    public CollectContinuationFive(AuthViewModel authViewModel,
                                   Continuation completion) {
        super(completion);
        this.authViewModel = authViewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        // Static call, so the view model is passed explicitly along with this continuation.
        return AuthViewModel.clearDictionaryAndVacuum(this.authViewModel, this);
    }

}
