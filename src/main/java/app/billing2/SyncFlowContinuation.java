/*
 * Holds the resume state for a suspended PurchaseManager.syncUserAccount call: it keeps the
 * delivered value, sets the sign bit of continuationState to flag a resume, and calls
 * syncUserAccount again with a null argument and itself.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link PurchaseManager#syncUserAccount}.
 */
public final class SyncFlowContinuation extends ContinuationImpl {
    public int continuationState;
    public final PurchaseManager manager;
    public Object result;

    public SyncFlowContinuation(PurchaseManager purchaseManager, Continuation continuation) {
        super(continuation);
        this.manager = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.manager.syncUserAccount(null, this);
    }
}
