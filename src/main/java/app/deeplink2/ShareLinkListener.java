package app.deeplink2;

import com.appsflyer.share.LinkGenerator;

import results.FailureMarker;
import results.Result;

import runtime.CancellableContinuation;
import runtime.Continuation;
import runtime.CoroutineUtils;

import strings.HashHelper;

import timber.log.Timber;

/**
 * Bridges the link callback into a suspended caller. Exactly one of the two methods resumes the
 * continuation.
 */
public final class ShareLinkListener implements LinkGenerator.ResponseListener {

    public final Continuation $continuation;


    public ShareLinkListener(CancellableContinuation continuation) {
        this.$continuation = continuation;
    }


    @Override
    public final void onResponse(String link) {

        Timber.Forest.a(HashHelper.concat("Share invite link: ", link));
        Result.Companion companion = Result.Companion;
        // The continuation resumes with the generated link string as its value.
        $continuation.resumeWith(link);
    }

    @Override
    public final void onResponseError(String error) {

        Timber.Forest.a("onResponseError called");
        Result.Companion companion = Result.Companion;
        // A null error still fails the caller, with a fixed message instead of null.
        FailureMarker failure = CoroutineUtils.createFailure(new RuntimeException(error == null ? "Unable to create deeplink" : error));
        $continuation.resumeWith(failure);
    }
}
