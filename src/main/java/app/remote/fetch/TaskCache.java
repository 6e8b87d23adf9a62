/*
 * Runs loading and fetching as Google Play services Tasks on a supplied executor. loadIfNeeded
 * memoizes one load task in pending, fetchWithRequest chains a request call into
 * ResultContinuation, and awaitResult blocks its caller on any Task through a latch-backed
 * Dispatcher.
 */
package app.remote.fetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.lottie.CallableTask;
import app.lottie.SourceCallable;

import callbacks.ResultContinuation;

import concurrent.CallbackExecutor;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskCache {
    public static final CallbackExecutor executor2 = new CallbackExecutor(20);
    public final Executor executor;
    public final TaskSource loader;
    public Task pending;
    public static final HashMap cache = new HashMap();

    public TaskCache(ScheduledExecutorService executorService, TaskSource loader) {
        this.executor = executorService;
        this.loader = loader;
        this.pending = null;
    }

    /**
     * The default Dispatcher holds a CountDownLatch(1) that whichever listener fires first on
     * executor2 releases. The wait is fixed at 5 units of timeUnit, so SECONDS means five seconds.
     * If the latch is released, a successful task returns its result and any other outcome throws
     * ExecutionException wrapping getException(); otherwise TimeoutException is thrown.
     */
    public static Object awaitResult(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Dispatcher dispatcher = new Dispatcher();
        CallbackExecutor callbackExecutor = executor2;
        task.addOnSuccessListener(callbackExecutor, dispatcher);
        task.addOnFailureListener(callbackExecutor, dispatcher);
        task.addOnCanceledListener(callbackExecutor, dispatcher);
        if (((CountDownLatch) dispatcher.target).await(5L, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    /**
     * Synchronized so that concurrent callers share one task. A running or successful task is
     * reused, and loader starts a new load only when none exists or the last one completed
     * unsuccessfully, so a failure is retried on the next call.
     */
    public final synchronized Task loadIfNeeded() {
        Task task = this.pending;
        if (task == null || (task.isComplete() && !this.pending.isSuccessful())) {
            Objects.requireNonNull(this.loader);
            this.pending = Tasks.call(this.executor, new SourceCallable(this.loader, 4));
        }
        return this.pending;
    }

    /**
     * ResultContinuation runs only after the CallableTask succeeds; a failure skips it and fails
     * the returned task.
     */
    public final Task fetchWithRequest(SyncRequest request) {
        return Tasks.call(this.executor, new CallableTask(4, this, request)).onSuccessTask(this.executor, new ResultContinuation(this, request));
    }
}
