package analytics

import com.uxcam.UXCam
import timber.log.Timber

/** Logs whether UXCam accepted the app key once a session starts. */
class UxcamVerificationListener : UXCam.VerificationListener {
    override fun onVerificationSuccess() {
        Timber.i("UXCam verification succeeded")
    }

    override fun onVerificationFailed(errorMessage: String) {
        Timber.w("UXCam verification failed: %s", errorMessage)
    }
}
