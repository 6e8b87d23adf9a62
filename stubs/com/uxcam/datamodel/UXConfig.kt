// Stand-in for UXCam's session configuration (com.uxcam is not served): only the builder options
// the app sets.
package com.uxcam.datamodel

class UXConfig private constructor(
    private val appKey: String,
    private val automaticScreenNameTagging: Boolean,
    private val improvedScreenCapture: Boolean,
) {
    class Builder(private val appKey: String) {
        private var automaticScreenNameTagging = true
        private var improvedScreenCapture = false

        fun enableAutomaticScreenNameTagging(enable: Boolean): Builder = apply { automaticScreenNameTagging = enable }

        fun enableImprovedScreenCapture(enable: Boolean): Builder = apply { improvedScreenCapture = enable }

        fun build(): UXConfig = UXConfig(appKey, automaticScreenNameTagging, improvedScreenCapture)
    }
}
