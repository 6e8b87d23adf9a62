/*
 * Disposal handle that cancels a launched Job when Compose disposes the effect it was returned
 * from.
 */
package app.home;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.Job;

public final class IndexedCompletion implements DisposableEffectResult {
    public final int index;
    public final Job job;

    public IndexedCompletion(Job launchedJob, int i) {
        this.index = i;
        this.job = launchedJob;
    }

    @Override
    public final void dispose() {
        // Every branch, the default included, cancels the job with a null cause, so the index
        // never changes the outcome; an index of 7 or -1 behaves like 0.
        switch (this.index) {
            case 0:
                this.job.cancel(null);
                break;
            case 1:
                this.job.cancel(null);
                break;
            case 2:
                this.job.cancel(null);
                break;
            case 3:
                this.job.cancel(null);
                break;
            default:
                this.job.cancel(null);
                break;
        }
    }
}
