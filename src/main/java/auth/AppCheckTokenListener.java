/*
 * A callback that the fallback provider subscribes to the App Check registry.
 */
package auth;

import appcheck.AppCheckTokenCallback;
import appcheck.AppCheckTokenResult;
import app.graphql.GraphqlHelpers;

public final class AppCheckTokenListener implements AppCheckTokenCallback {
    public final FallbackAppCheckProvider provider;

    public AppCheckTokenListener(FallbackAppCheckProvider provider) {
        this.provider = provider;
    }

    @Override // appcheck.AppCheckTokenCallback
    public final void onAvailable(AppCheckTokenResult appCheckTokenResult) {
        // Locking on the provider makes this callback share one monitor with the provider's
        // synchronized methods, so they never run at the same time.
        synchronized (this.provider) {
            // The result's value is passed to GraphqlHelpers.failIfNonNull.
            GraphqlHelpers.failIfNonNull(appCheckTokenResult.get());
        }
    }
}
