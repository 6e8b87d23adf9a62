/*
 * Exposes one shared topic whose getters return static constants fixed at class load: the accent3
 * color, the same as EasyModeTopic, and the essay string resource label.
 */
package app.course.list;

import app.design.LightColors;
import app.flow2.ResourceIdValue;
import com.landeto.redi.R;

public final class EssayTopic implements ExploreTopic {
    public static final long color;
    public static final ResourceIdValue label;
    public static final EssayTopic INSTANCE;

    @Override
    public final ResourceIdValue getLabel() {
        return label;
    }

    @Override
    public final long getColor() {
        return color;
    }

    static {
        INSTANCE = new EssayTopic();
        color = LightColors.accent3;
        label = new ResourceIdValue(R.string.explore_topic_essay);
    }
}
