package com.google.accompanist.permissions

// Callback that ignores its Boolean argument
object c_2 : (Boolean) -> Unit {
    /**
     * As an object, every use shares one stateless instance.
     */
    override fun invoke(p1: Boolean) = Unit
}
