package androidx.navigation.compose

import androidx.lifecycle.t0_2
import androidx.lifecycle.y0_2
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Key under which the per-entry UUID is kept in the handle, so the id outlives a single instance
 * of this view model.
 */
private const val SAVED_STATE_KEY = "SaveableStateHolder_BackStackEntryKey"

internal class a_2(
    handle: t0_2
) : y0_2() {
    @JvmField
    val a: UUID

    // Weak reference to the holder whose saved state for this entry is removed once this
    // view model is cleared.
    lateinit var saveableStateHolderRef: WeakReference<u0.e_2>

    init {
        // Reuse a UUID already stored under the key; a random one is generated and written back
        // only when none is there.
        var uuid = handle.b(SAVED_STATE_KEY) as UUID?
        if (uuid == null) {
            uuid = UUID.randomUUID()
            handle.d(uuid, SAVED_STATE_KEY)
        }
        a = uuid
    }

    /**
     * Needs saveableStateHolderRef to be set first, since reading an unset lateinit property
     * throws.
     */
    override fun e() {
        // The holder may already have been collected, in which case get() returns null and nothing
        // is removed.
        saveableStateHolderRef.get()?.f(a)
        saveableStateHolderRef.clear()
    }
}
