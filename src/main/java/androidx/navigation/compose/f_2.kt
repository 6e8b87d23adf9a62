package androidx.navigation.compose

import m4.e0_2
import m4.h0
import m4.j0
import m4.x0_2

/**
 * Navigator registered as "navigation" that creates [e_2] destinations.
 */
@x0_2("navigation")
class f_2 protected constructor() : j0(null) {
    /**
     * Both methods return a new e_2 bound to this navigator.
     */
    override fun a(): e0_2 {
        return e_2(this)
    }

    override fun h_4(): h0 {
        return e_2(this)
    }
}
