/*
 * Kinds of event a WebVTT decoder reports, each tagged with a private integer from -1 to 3.
 */
package com.landeto.redi.data.subtitles

sealed class WebVttDecoderEvent(private val rawVal: Int) {
    object None : WebVttDecoderEvent(-1)
    object EOF : WebVttDecoderEvent(0)
    object Comment : WebVttDecoderEvent(1)
    object StyleBlock : WebVttDecoderEvent(2)
    object Cue : WebVttDecoderEvent(3)
}
