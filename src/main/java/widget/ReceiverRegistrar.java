/*
 * Base for objects that register an EventReceiver of kind 0, which calls back onEvent, on the
 * Context of the OnLoginError owner, using the filter that createFilter supplies. register always
 * unregisters first, so calling it twice never leaves two receivers registered.
 */
package widget;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public abstract class ReceiverRegistrar {

    public abstract void onEvent();

    public abstract int getFlags();

    public abstract IntentFilter createFilter();

    public final Object context;

    public ReceiverRegistrar(OnLoginError owner) {
        this.context = owner;
    }

    public final void unregister() {
        if((BroadcastReceiver)this.receiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that is ignored and the field is cleared anyway.
            try {
                ((OnLoginError)this.context).context.unregisterReceiver((BroadcastReceiver)this.receiver);
            } catch (IllegalArgumentException ignored) {
                ;
            }

            this.receiver = null;
        }

    }

    public final void register() {
        this.unregister();
        IntentFilter filter = this.createFilter();
        // A null filter, or one with no actions, leaves nothing registered, because the earlier
        // unregister already dropped the old receiver. Since unregister nulls the field, each
        // registration gets a new EventReceiver.
        if(filter != null && filter.countActions() != 0) {
            if((BroadcastReceiver)this.receiver == null) {
                this.receiver = new EventReceiver(this, 0);
            }

            ((OnLoginError)this.context).context.registerReceiver((BroadcastReceiver)this.receiver, filter);
        }
    }

    public Object receiver;
}
