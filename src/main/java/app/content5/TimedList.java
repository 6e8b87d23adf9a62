/*
 * Content backed by the caller's own item list, stored without a copy.
 */
package app.content5;

import java.util.ArrayList;
import java.util.List;

public abstract class TimedList extends Content {
    public final List items;
    public TimedList(long durationMillis, ArrayList items) {
        this.items = items;
    }
}
