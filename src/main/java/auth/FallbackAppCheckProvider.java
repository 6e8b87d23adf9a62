/*
 * A token provider that subscribes to an App Check registry on construction but supplies no
 * tokens. Requests for a token get a Task that has already failed, while listener registration and
 * invalidation have no effect. Its methods are synchronized on the instance, which is the same
 * lock its subscribed listener uses.
 */
package auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appcheck.AppCheckRegistry;

import executors.AppCheckException;

import registry.ProviderRegistry;

import coroutines.CoroutineUtils;

import tasks.TokenCallback;

// Stand-in provider: every token request fails because App Check is unavailable.
public final class FallbackAppCheckProvider extends CoroutineUtils {
    public FallbackAppCheckProvider(AppCheckRegistry appCheckRegistry) {
        // The listener keeps a reference to this provider so that its callback can lock on it.
        AppCheckTokenListener appCheckTokenListener = new AppCheckTokenListener(this);
        ((ProviderRegistry) appCheckRegistry).subscribe(appCheckTokenListener);
    }

    @Override // coroutines.CoroutineUtils
    public final synchronized void setChangeListener(TokenCallback listener) {
    }

    @Override // coroutines.CoroutineUtils
    public final synchronized Task getToken() {
        // Tasks.forException returns a Task already completed with the exception, so the caller's
        // failure continuation runs and no token is ever delivered.
        return Tasks.forException(new AppCheckException("AppCheck is not available"));
    }

    @Override // coroutines.CoroutineUtils
    public final synchronized void invalidateToken() {
    }
}
