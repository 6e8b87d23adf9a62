/*
 * Picks one shared AnswerText once, at class initialisation, trying TypedWrapper(14), then
 * SafeWrapper(1), then TypedWrapper(12). Any Throwable, errors included, moves on to the next
 * choice, and a throw from the last one fails class initialisation.
 */
package xmlparse;

import app.player.analytics.TypedWrapper;
import wrappers.SafeWrapper;

/**
 * Holds the shared AnswerText instance
 */
public abstract class Holder {
    public static final AnswerText INSTANCE;

    static {
        AnswerText result;

        try {
            result = new TypedWrapper(14);
        } catch (Throwable ignored) {
            try {
                result = new SafeWrapper(1);
            } catch (Throwable ignored1) {
                result = new TypedWrapper(12);
            }
        }

        INSTANCE = result;
    }
}
