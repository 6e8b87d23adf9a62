/*
 * Tracks whether the app is in the background and how much work is active, and owns a
 * TaskScheduler built from the app. The constructor registers a VisibilityCallback, so each
 * visibility change updates inBackground and then stops the scheduler or restarts it.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import executors.AppInstance;

public final class ForegroundTracker {

	public volatile boolean inBackground;
	public volatile int activeCount;
	public final TaskScheduler backgroundTimer;


	public ForegroundTracker(AppInstance app) {
		// The app is checked with ensureActive before its context is read.
		app.ensureActive();
		Context context = app.context;
		TaskScheduler timer = new TaskScheduler(app);
		this.inBackground = false;
		this.activeCount = 0;
		this.backgroundTimer = timer;
		Context appContext = context.getApplicationContext();
		Application application = (Application) appContext;
		// listen for the application moving between background and foreground
		com.google.android.gms.common.api.internal.c_2.b(application);
		com.google.android.gms.common.api.internal.c_2 detector = com.google.android.gms.common.api.internal.c_2.f;
		detector.a(new VisibilityCallback(this));
	}
}
