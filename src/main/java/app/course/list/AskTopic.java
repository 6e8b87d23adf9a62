/*
 * Exposes one shared topic. Its color and label are static constants set once at class load, so
 * every caller sees the same accent9 color and the same ask label.
 */
package app.course.list;

import app.design.LightColors;
import app.flow2.ResourceIdValue;
import com.landeto.redi.R;

public final class AskTopic implements ExploreTopic {
    public static final long color;
    public static final ResourceIdValue label;
    public static final AskTopic INSTANCE;

    @Override
    public final ResourceIdValue getLabel() {
        return label;
    }

    @Override
    public final long getColor() {
        return color;
    }

    static {
        INSTANCE = new AskTopic();
        color = LightColors.accent9;
        label = new ResourceIdValue(R.string.explore_topic_ask);
    }
}
