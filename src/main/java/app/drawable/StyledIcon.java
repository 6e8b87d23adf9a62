/*
 * Immutable holder that groups a drawable with a cacheable flag, the image source it came from and
 * a text label.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.media.ImageSource;

public final class StyledIcon {
    public final Drawable icon;
    public final boolean cacheable;
    public final ImageSource source;
    public final String label;

    public StyledIcon(Drawable drawable, boolean cacheable, ImageSource imageSource, String label) {
        this.icon = drawable;
        this.cacheable = cacheable;
        this.source = imageSource;
        this.label = label;
    }
}
