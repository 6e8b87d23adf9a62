/*
 * Content pane that lets its owning OnLoginError see key events before the normal view dispatch,
 * and closes the owner's panel 0 when a touch starts outside its bounds.
 */
package widget;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.textfield.ComposeUtils;
import theme.ThemedContext;

/**
 * Dialog's content pane
 */
public final class DialogFrameLayout extends ContentFrameLayout {

    public final OnLoginError owner;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The owner gets the key first; the framework dispatch runs only when the owner returns
        // false.
        return this.owner.dispatchKeyEvent(event)?true:super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the event with action 0 is checked; the rest of a gesture passes straight through.
        if(event.getAction() == 0) {
            int x = (int)event.getX();
            int y = (int)event.getY();
            // Coordinates are relative to this view, with 5 pixels of slack on every side. With
            // width 300, x = 305 still counts as inside, while x = 306 closes the panel and
            // consumes the event.
            if(x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
                OnLoginError delegate = this.owner;
                delegate.closePanel(delegate.getPanelState(0), true);
                return true;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    public final void setBackgroundResource(int id) {
        this.setBackgroundDrawable(ComposeUtils.getDrawable(this.getContext(), id));
    }

    public DialogFrameLayout(OnLoginError error, ThemedContext context) {
        super(context, null);
        this.owner = error;
    }
}
