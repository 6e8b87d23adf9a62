/*
 * Singleton break choice whose label is the fixed text "Keep Going"; every getLabel call returns
 * the same shared StringValue.
 */
package app.completion;

import app.flow2.StringValue;

public final class KeepGoingOption implements BreakOption {
    public static final KeepGoingOption INSTANCE = new KeepGoingOption();

    public static final StringValue KEEP_GOING_LABEL = new StringValue("Keep Going");

    @Override public final StringValue getLabel() {
        return KEEP_GOING_LABEL;
    }
}
