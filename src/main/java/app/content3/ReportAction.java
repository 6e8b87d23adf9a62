/*
 * Singleton report action; toText asks CardUtils.actionText for the text of this instance.
 */
package app.content3;

import app.flow2.FormattableText;

public final class ReportAction implements Action {
    public static final ReportAction INSTANCE = new ReportAction();

    @Override
    public final FormattableText toText() {
        return CardUtils.actionText(this);
    }
}
