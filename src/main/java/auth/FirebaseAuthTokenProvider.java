/*
 * A token provider backed by an AuthBase held in the auth field. On construction it creates an
 * AuthStateListener and subscribes a ProviderCallback bound to itself with the registry. When a
 * change listener is registered, it is told the current User at once. getToken fails immediately
 * while auth is null. Otherwise it issues a request that carries a one-shot force-refresh flag set
 * by invalidateToken, and chains a TokenTaskContinuation onto the main executor.
 */
package auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import appcheck.AppCheckRegistry;

import app.callbacks.ProviderCallback;

import app.util.AuthBase;
import app.util.FirebaseUserImpl;

import account.UserInfo;

import continuations.TokenTaskContinuation;

import executors.AppCheckException;

import registry.ProviderRegistry;

import coroutines.CoroutineUtils;

import tasks.MainExecutor;
import tasks.TokenCallback;

public final class FirebaseAuthTokenProvider extends CoroutineUtils {
    /**
     * This may be null; in that case getToken fails and setChangeListener reports ANONYMOUS.
     */
    public AuthBase auth;
    public final AuthStateListener authStateListener;
    /**
     * This is set by invalidateToken and cleared by the next getToken, so it applies to exactly
     * one request.
     */
    public boolean forceRefresh;
    public TokenCallback listener;
    /**
     * The value current when getToken runs is captured into that call's continuation.
     */
    public int requestId;

    public FirebaseAuthTokenProvider(AppCheckRegistry appCheckRegistry) {
        this.authStateListener = new AuthStateListener(this);
        ProviderCallback providerCallback = new ProviderCallback(this, 29);
        ((ProviderRegistry) appCheckRegistry).subscribe(providerCallback);
    }

    @Override // coroutines.CoroutineUtils
    public final void setChangeListener(TokenCallback listener) {
        synchronized (this) {
            this.listener = listener;
            User user;
            // Java monitors are reentrant, so this inner lock on the same object does not block.
            synchronized (this) {
                AuthBase authBase = this.auth;
                UserInfo userInfo;
                String uid;
                // The uid is read only when both auth and its user info are non-null; otherwise
                // uid stays null.
                if (authBase != null && (userInfo = ((FirebaseAuth) authBase).f) != null) {
                    uid = ((FirebaseUserImpl) userInfo).profile.uid;
                } else {
                    uid = null;
                }
                // A null uid maps to User.ANONYMOUS rather than a User holding null.
                user = uid != null ? new User(uid) : User.ANONYMOUS;
            }
            // The listener is invoked synchronously while the lock is still held.
            listener.onChanged(user);
        }
    }

    @Override // coroutines.CoroutineUtils
    public final synchronized Task getToken() {
        Task continueWithTask;
        AuthBase authBase = this.auth;
        if (authBase == null) {
            Task forException = Tasks.forException(new AppCheckException("auth is not available"));
            return forException;
        }
        boolean z = this.forceRefresh;
        Task tokenTask = ((FirebaseAuth) authBase).b(z);
        // The flag is reset right after use. For example, invalidateToken followed by two getToken
        // calls passes true to the first call and false to the second.
        this.forceRefresh = false;
        continueWithTask = tokenTask.continueWithTask(MainExecutor.INSTANCE, new TokenTaskContinuation(this, this.requestId));
        return continueWithTask;
    }

    @Override // coroutines.CoroutineUtils
    public final synchronized void invalidateToken() {
        this.forceRefresh = true;
    }
}
