/*
 * Singleton break choice labelled with the fixed text "Take a Break"; getLabel always returns the
 * same shared StringValue.
 */
package app.completion;

import app.flow2.StringValue;

public final class TakeBreakOption implements BreakOption {
    public static final TakeBreakOption INSTANCE = new TakeBreakOption();

    public static final StringValue TAKE_BREAK_LABEL = new StringValue("Take a Break");

    @Override public final StringValue getLabel() {
        return TAKE_BREAK_LABEL;
    }
}
