/*
 * Contract for a break choice that supplies its display label as a StringValue.
 */
package app.completion;

import app.flow2.StringValue;

public interface BreakOption {
    StringValue getLabel();
}
