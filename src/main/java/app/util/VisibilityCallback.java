package app.util;

public final class VisibilityCallback implements com.google.android.gms.common.api.internal.b_2 {

	public final ForegroundTracker owner;


	public VisibilityCallback(ForegroundTracker owner) {
	    this.owner = owner;
	}

	// Stops the scheduled task in the background; restarts it in the foreground while there is active work.
	@Override
	public final void a(boolean inBackground) {
		if(inBackground) {
			this.owner.inBackground = true;
			TaskScheduler timer = this.owner.backgroundTimer;
			// Cancels any pending run of the timer task while the app is hidden.
			timer.handler.removeCallbacks(timer.task);
		} else {
			this.owner.inBackground = false;
			int count = this.owner.activeCount;
			int shouldSchedule = 1;
			// Rescheduling happens only when activeCount is above zero. In the foreground with no
			// active work, the timer stays stopped.
			if(!(count > 0 && !this.owner.inBackground)) {
				shouldSchedule = 0;
			}

			if(shouldSchedule != 0) {
				TaskScheduler scheduler = this.owner.backgroundTimer;
				scheduler.schedule();
			}
		}
	}
}
