/*
 * Immutable holder that keeps one MainActivity reference, fixed at construction.
 */
package app.home;

import com.landeto.redi.ui.home.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
