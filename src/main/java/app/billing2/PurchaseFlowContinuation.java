/*
 * Holds the saved locals and resume state for one suspended run of
 * PurchaseManager.checkSyncWithRetry; on resume it stores the delivered value and re-enters that
 * method with itself as the continuation.
 */
package app.billing2;

import com.revenuecat.purchases.CustomerInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link PurchaseManager#checkSyncWithRetry}.
 */
public final class PurchaseFlowContinuation extends ContinuationImpl {
    public int continuationState;
    public final PurchaseManager manager;
    public PurchaseManager manager2;
    public int step;
    public Object result;
    public com.revenuecat.purchases.Package pkg;
    public CustomerInfo customerInfo;
    public long timestamp;

    public PurchaseFlowContinuation(PurchaseManager purchaseManager, Continuation continuation) {
        super(continuation);
        this.manager = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of continuationState to flag this call as a resume, then re-enters
        // checkSyncWithRetry with null and zero arguments and this object.
        this.continuationState |= Integer.MIN_VALUE;
        return this.manager.checkSyncWithRetry(null, null, 0, 0L, this);
    }
}
