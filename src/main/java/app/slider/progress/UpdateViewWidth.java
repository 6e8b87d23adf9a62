package app.slider.progress;

import m2.d_2;

import app.ui.content.b_2;

/**
 * Reports a new view width in dp. Equality and hash depend only on widthDp.
 */
public final class UpdateViewWidth implements ProgressAction {
    public final float widthDp;

    public UpdateViewWidth(float widthDp) {
        this.widthDp = widthDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateViewWidth)) {
            return false;
        }
        if (!d_2.a(this.widthDp, ((UpdateViewWidth) obj).widthDp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.widthDp);
    }

    @Override
    public final String toString() {
        return b_2.e("UpdateViewWidth(widthDp=", d_2.b(this.widthDp), ")");
    }
}
