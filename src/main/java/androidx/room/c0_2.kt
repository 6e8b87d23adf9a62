/*
 * When a registered callback's process dies, removes its Int cookie from the owning service's c.
 */
package androidx.room

import android.os.RemoteCallbackList

class c0_2(@JvmField val a: MultiInstanceInvalidationService) : RemoteCallbackList<p_2>() {

    override fun onCallbackDied(callback: p_2, cookie: Any) {
        val service = a
        service.c.remove(cookie as Int)
    }
}
