/*
 * Carries a se.p_2 persistence object and a TaskScheduler, plus two interval constants.
 */
package sync.local;

import java.util.concurrent.TimeUnit;

import scheduling.TaskScheduler;

public final class SyncConfig {
  /**
   * TimeUnit conversion gives 60000 for one minute and 300000 for five.
   */
  public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
  public static final long FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5);

  public final se.p_2 persistence;
  public final TaskScheduler timer;

  public SyncConfig(se.p_2 persistence, TaskScheduler timer) {
    this.persistence = persistence;
    this.timer = timer;
  }
}
