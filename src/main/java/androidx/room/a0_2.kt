/*
 * Holds one client's state for an invalidation service, or, through the no-argument constructor,
 * an empty holder. The full constructor stores its arguments and the application context, builds
 * helper objects around this instance, snapshots the tracker's table names and binds the service
 * last, after every field is set. The other constructor fills only c, d and a.
 */
package androidx.room

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import collect.Container
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class a0_2 {
    @JvmField
    var g: Any? = null
    @JvmField
    val c: Any
    @JvmField
    val d: Any
    @JvmField
    var a: Int = 0
    @JvmField
    var b: String? = null
    @JvmField
    var e: Any? = null
    @JvmField
    var h: Any? = null
    @JvmField
    var i: Serializable? = null
    @JvmField
    var j: Any? = null
    @JvmField
    var k: Any? = null
    @JvmField
    var l: Any? = null
    @JvmField
    var f: Any? = null

    constructor(context: Context, name: String, serviceIntent: Intent, invalidationTracker: InvalidationTracker, executor: Executor) {
        b = name
        c = invalidationTracker
        d = executor
        e = context.applicationContext
        h = y_2(this)
        i = AtomicBoolean(false)
        j = z_2(this)
        k = x_2(this, 0)
        l = x_2(this, 1)
        // toTypedArray copies the tracker's d keys into a new array, so later changes to that map
        // don't alter the names given to g_2.
        val tables = invalidationTracker.d.keys.toTypedArray()
        f = g_2(this, tables)
        // Binding starts the connection; j receives the connection callbacks.
        (e as Context).bindService(serviceIntent, j as ServiceConnection, 1)
    }

    constructor() {
        c = HashMap<Any, Any>()
        d = Container()
        a = -1
    }
}
