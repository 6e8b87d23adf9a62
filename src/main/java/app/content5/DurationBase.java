/*
 * Content with a duration fixed at construction and returned as given by getDurationMillis, with
 * no range check.
 */
package app.content5;

public abstract class DurationBase extends Content {
    public DurationBase(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final long durationMillis;

    @Override
    public long getDurationMillis() {
        return durationMillis;
    }
}
