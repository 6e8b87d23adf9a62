/*
 * Turns the AppsFlyer link generator's two callbacks into the result of a suspended coroutine. A
 * generated link resumes the stored continuation with the link. An error resumes it with a failure
 * that holds a RuntimeException. Both paths log through Timber first.
 */
package app.deeplink2;

import com.appsflyer.share.LinkGenerator;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ShareLinkListener implements LinkGenerator.ResponseListener {

    public final Continuation $continuation;


    public ShareLinkListener(CancellableContinuation continuation) {
        this.$continuation = continuation;
    }


    @Override
    public final void onResponse(String link) {

        Timber.Forest.d(Intrinsics.stringPlus("Share invite link: ", link));
        Result.Companion companion = Result.Companion;
        // A successful Kotlin Result is the bare value, so passing the link resumes the caller
        // normally.
        $continuation.resumeWith(link);
    }

    @Override
    public final void onResponseError(String error) {

        Timber.Forest.d("onResponseError called");
        Result.Companion companion = Result.Companion;
        // If the error is null, a fixed message is used in its place.
        Object failure = ResultKt.createFailure(new RuntimeException(error == null ? "Unable to create deeplink" : error));
        $continuation.resumeWith(failure);
    }
}
