/*
 * Adapter item click listener with two behaviours chosen by third: forwarding a dialog list pick
 * to AlertParams' listener, or completing a pick in an appcompat s0_2 popup.
 */
package widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * On item click
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final Object first;
    public final Object second;
    public final int third;

    public ItemClickHandler(int itemId, Object first, Object second) {
        this.third = itemId;
        this.first = first;
        this.second = second;
    }

    public final void onItemClick(AdapterView adapter, View view, int itemId, long key) {
        switch(third) {
            case 0: {
                AlertParams params = (AlertParams)this.first;
                params.onClickListener.onClick(((DialogController)this.second).dialog, itemId);
                // Single-choice lists stay open after a pick; any other list dismisses the dialog
                // once the listener has run.
                if(!params.singleChoice) {
                    ((DialogController)this.second).dialog.dismiss();
                }
                break;
            }
            default: {
                androidx.appcompat.widget.s0_2 popup = (androidx.appcompat.widget.s0_2)this.first;
                // The position is selected on H. Only when H has an item click listener is the
                // click replayed on H, with the id E reports for that position; the popup is
                // dismissed either way.
                popup.H.setSelection(itemId);
                if(popup.H.getOnItemClickListener() != null) {
                    popup.H.performItemClick(view, itemId, popup.E.getItemId(itemId));
                }

                popup.dismiss();
            }
        }

    }
}
