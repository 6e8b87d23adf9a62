/*
 * Groups single-call static wrappers around Android APIs. They cover a fallback notification
 * channel with a fixed id, receiver registration with explicit export flags, configuration and
 * bitmap settings, audio focus request builders, StrictMode detection and default focus on views.
 */
package app.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import bo.app.t_2$k;

public abstract class PlatformCompat {

    /**
     * Uses the same fixed channel id as createChannel, so a lookup and a creation refer to the
     * same channel.
     */
    public static NotificationChannel getChannel(NotificationManager mgr) {
        return mgr.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static Intent registerReceiver(Context context, com.google.android.gms.common.api.internal.f0_2 receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, 2); // RECEIVER_EXPORTED
    }

    public static void noOp(){

    }

    /**
     * Differs from registerReceiver only in the flag it passes and in returning nothing, so any
     * sticky Intent result is dropped.
     */
    public static void registerNotExportedReceiver(Context context, t_2$k receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4); // RECEIVER_NOT_EXPORTED
    }

    /**
     * Mutates the given Configuration in place; the caller's object carries the new color mode.
     */
    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace colorSpace) {
        opts.inPreferredColorSpace = colorSpace;
    }

    public static void setFontVariationSettings(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusHint) {
        return new AudioFocusRequest.Builder(focusHint);
    }

    /**
     * Starts a builder from an existing request, so its settings can be changed without building
     * from scratch.
     */
    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    /**
     * Takes a request object to abandon rather than a listener, so callers must keep the request
     * they used when asking for focus.
     */
    public static void abandonAudioFocus(AudioManager mgr, AudioFocusRequest request) {
        mgr.abandonAudioFocusRequest(request);
    }

    /**
     * The builder changes itself, so the returned builder is not needed.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder policyBuilder) {
        policyBuilder.detectUnbufferedIo();
    }

    /**
     * Always sets focused-by-default to true; these helpers offer no way to clear it.
     */
    public static void setViewFocusedByDefault(View view) {
        view.setFocusedByDefault(true);
    }

    public static void setWebViewFocusedByDefault(WebView webView) {
        webView.setFocusedByDefault(true);
    }
}
