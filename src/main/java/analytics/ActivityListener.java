/*
 * Receives lifecycle callbacks (start, stop, finish) and the EventBase of a selected step.
 */
package analytics;

import analytics.events2.EventBase;

public interface ActivityListener {
    void onFinish();

    void onStart();

    void onStepSelected(EventBase eventBase);

    void onStop();
}
