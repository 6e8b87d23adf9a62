/*
 * Suspend lambda that turns a finished purchase into a PurchaseResult for the callback. When
 * isInSync is true the result is a Success carrying the transaction and customer info, and
 * otherwise it is an Error. The body has no suspension point, so each run invokes the callback
 * once and the coroutine returns Unit.
 */
package app.billing2;

import com.landeto.redi.data.payment.PurchaseResult;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports the purchase outcome to the callback, as a success only when both services are in sync.
 */
public final class PurchaseResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean isInSync;
    public final StoreTransaction transaction;
    public final CustomerInfo customerInfo;

    public PurchaseResultLambda(boolean isInSync, Function1 callback, StoreTransaction transaction, CustomerInfo customerInfo, Continuation continuation) {
        super(2, continuation);
        this.isInSync = isInSync;
        this.callback = callback;
        this.transaction = transaction;
        this.customerInfo = customerInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Makes a fresh instance with the same captured values, bound to the new continuation; the
        // value argument is ignored.
        return new PurchaseResultLambda(this.isInSync, this.callback, this.transaction, this.customerInfo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this scope and runs its body at once with Unit.
        return ((PurchaseResultLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before the callback is touched.
        ResultKt.throwOnFailure(result);
        if (this.isInSync) {
            this.callback.invoke(new PurchaseResult.Success(this.transaction, this.customerInfo));
        } else {
            Function1 callback = this.callback;
            // The out-of-sync case is reported as an UnsupportedError with userCancelled set to
            // false, so it reads as a failure rather than a user cancel.
            PurchasesError error = new PurchasesError(PurchasesErrorCode.UnsupportedError, "Services are not in sync");
            Boolean userCancelled = Boolean.FALSE;
            callback.invoke(new PurchaseResult.Error(error, userCancelled));
        }
        return Unit.INSTANCE;
    }
}
