/*
 * Singleton dismiss action; toText asks CardUtils.actionText for the text of this instance.
 */
package app.content3;

import app.flow2.FormattableText;

public final class DismissAction implements Action {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final FormattableText toText() {
        return CardUtils.actionText(this);
    }
}
