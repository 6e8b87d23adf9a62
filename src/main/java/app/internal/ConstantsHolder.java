/*
 * Creates two shared instances once, at class initialization: a p2_2 built from 11 and null, and a
 * default AsyncLoader.
 */
package app.internal;

import io.sentry.p2_2;

public abstract class ConstantsHolder {

    public static final p2_2 logger = new p2_2(11, null);
    public static final AsyncLoader defaultStepper = new AsyncLoader();
}
