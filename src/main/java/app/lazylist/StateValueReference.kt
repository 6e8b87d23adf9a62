package app.lazylist

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Property reference to `value` of the captured [State].
 */
class StateValueReference(state: State<*>) :
    PropertyReference0Impl(state, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    /**
     * Reads the state's value on every call instead of holding a copy.
     */
    override fun get(): Any? = (receiver as State<*>).value
}
