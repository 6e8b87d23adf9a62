/*
 * Contract for an action that can describe itself as FormattableText for display.
 */
package app.content3;

import app.flow2.FormattableText;

public interface Action {
    FormattableText toText();
}
