/*
 * Singleton delete action; toText asks CardUtils.actionText for the text of this instance.
 */
package app.content3;

import app.flow2.FormattableText;

public final class DeleteAction implements Action {
    public static final DeleteAction INSTANCE = new DeleteAction();

    @Override
    public final FormattableText toText() {
        return CardUtils.actionText(this);
    }
}
