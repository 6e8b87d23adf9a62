/*
 * Runs one scheduled sync attempt: holding the owner's lock, it starts a REALTIME fetch and makes
 * sure the cache load has started. Once both tasks finish, it hands them, the start time and the
 * reduced count to SyncContinuation on the owner's executor.
 */
package app.remote.fetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SyncRunnable implements Runnable {
    public final TaskScheduler owner;
    public final int attempt;
    public final long startTime;

    public SyncRunnable(TaskScheduler owner, int attempt, long startTime) {
        this.owner = owner;
        this.attempt = attempt;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        TaskScheduler owner = this.owner;
        int attempt = this.attempt;
        long startTimeMillis = this.startTime;
        synchronized (owner) {
            // Attempt 1 gives 0 and a fetch argument of 3; attempt 3 gives 2 and an argument of 1.
            int secondsRemaining = attempt - 1;
            Task realtime = owner.fetcher.fetch(TaskPriority.REALTIME, 3 - secondsRemaining);
            Task resumed = owner.cache.loadIfNeeded();
            Tasks.whenAllComplete(realtime, resumed).continueWithTask(owner.executor, new SyncContinuation(owner, realtime, resumed, startTimeMillis, secondsRemaining));
        }
    }
}
