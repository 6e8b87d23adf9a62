// Stand-in for the UXCam session-recording SDK (com.uxcam is not served): only the members the app
// calls. Nothing is recorded or uploaded here; the configuration and session properties are kept in
// memory, and a verification listener is told the session failed to verify, since no UXCam
// service can be reached.
package com.uxcam

import com.uxcam.datamodel.UXConfig
import java.util.concurrent.ConcurrentHashMap

object UXCam {
    @Volatile
    private var config: UXConfig? = null

    @Volatile
    private var shortBreakForAnotherAppAllowed = false

    private val sessionProperties = ConcurrentHashMap<String, Any>()

    private val verificationListeners = java.util.concurrent.CopyOnWriteArrayList<VerificationListener>()

    @JvmStatic
    fun addVerificationListener(listener: VerificationListener) {
        verificationListeners.add(listener)
    }

    @JvmStatic
    fun startWithConfiguration(config: UXConfig) {
        this.config = config
        verificationListeners.forEach { it.onVerificationFailed("UXCam is not reachable on this machine") }
    }

    @JvmStatic
    fun setSessionProperty(key: String, value: Any) {
        sessionProperties[key] = value
    }

    @JvmStatic
    fun allowShortBreakForAnotherApp(allow: Boolean) {
        shortBreakForAnotherAppAllowed = allow
    }

    interface VerificationListener {
        fun onVerificationSuccess()

        fun onVerificationFailed(errorMessage: String)
    }
}
