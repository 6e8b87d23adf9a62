/*
 * Declares three operations: a suspending load, show taking a context, a source string and a
 * tracker, and dismiss.
 */
package app.review;

import android.content.Context;

import app.course.sync.TrackerBase;

import kotlin.coroutines.Continuation;

public interface ReviewManager {
    void dismiss();

    Object load(Continuation continuation);

    void show(Context context, String source, TrackerBase tracker);
}
