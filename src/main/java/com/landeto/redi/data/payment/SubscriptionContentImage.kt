/*
 * Represents paywall media as either a local drawable resource or a remote video, and @Keep stops
 * code shrinking from removing either class.
 */
package com.landeto.redi.data.payment

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

sealed interface SubscriptionContentImage {
    @Keep
    data class LocalAnimatedImage(
        @DrawableRes val res: Int,
    ) : SubscriptionContentImage

    /**
     * When no url is passed, url falls back to a fixed default address.
     */
    @Keep
    data class RemoteVideo(
        val url: String = "https://cdn.media.example/media/PaywallVideo.mp4"
    ) : SubscriptionContentImage
}
