// Stand-in for New Relic's Android agent foreground monitor: activities report their start and
// stop, and the app counts as in the foreground while at least one is started. There is no New
// Relic collector here, so the state is only kept in memory.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor instance = new ApplicationStateMonitor();

    private int startedActivities = 0;

    public static ApplicationStateMonitor getInstance() {
        return instance;
    }

    public synchronized void activityStarted() {
        startedActivities++;
    }

    public synchronized void activityStopped() {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }
}
