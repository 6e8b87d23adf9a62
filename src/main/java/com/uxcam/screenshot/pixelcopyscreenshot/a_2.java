/*
 * Captures a bitmap, config, floating panel renderer and screenshot implementation at
 * construction. When PixelCopy finishes, it forwards all four together with the result code to the
 * static PixelCopyScreenshotImpl.a.
 */
package com.uxcam.screenshot.pixelcopyscreenshot;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.uxcam.screenshot.floatingpanel.FloatingPanelRenderer;

public final class a_2 implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap a;
    public final PixelCopyScreenshotConfig b;
    public final FloatingPanelRenderer c;
    public final PixelCopyScreenshotImpl d;

    public a_2(Bitmap bitmap, PixelCopyScreenshotConfig pixelCopyScreenshotConfig, FloatingPanelRenderer floatingPanelRenderer, PixelCopyScreenshotImpl pixelCopyScreenshotImpl) {
        this.a = bitmap;
        this.b = pixelCopyScreenshotConfig;
        this.c = floatingPanelRenderer;
        this.d = pixelCopyScreenshotImpl;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        // The result code is passed on unchanged; no success check is made here.
        PixelCopyScreenshotImpl.a(this.a, this.b, this.c, this.d, i);
    }
}
