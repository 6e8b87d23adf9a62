/*
 * Exposes one shared topic whose getters return static constants set once at class load: the
 * accent3 color from LightColors and the easymode string resource label.
 */
package app.course.list;

import app.design.LightColors;
import app.flow2.ResourceIdValue;
import com.landeto.redi.R;

public final class EasyModeTopic implements ExploreTopic {
    public static final long color;
    public static final ResourceIdValue label;
    public static final EasyModeTopic INSTANCE;

    @Override
    public final ResourceIdValue getLabel() {
        return label;
    }

    @Override
    public final long getColor() {
        return color;
    }

    static {
        INSTANCE = new EasyModeTopic();
        color = LightColors.accent3;
        label = new ResourceIdValue(R.string.explore_topic_easymode);
    }
}
