/*
 * Exposes one shared topic whose getters return static constants set at class load: the accent9
 * color, shared with AskTopic, and the summarize string resource label.
 */
package app.course.list;

import app.design.LightColors;
import app.flow2.ResourceIdValue;
import com.landeto.redi.R;

public final class SummarizeTopic implements ExploreTopic {
    public static final long color;
    public static final ResourceIdValue label;
    public static final SummarizeTopic INSTANCE;

    @Override
    public final ResourceIdValue getLabel() {
        return label;
    }

    @Override
    public final long getColor() {
        return color;
    }

    static {
        INSTANCE = new SummarizeTopic();
        color = LightColors.accent9;
        label = new ResourceIdValue(R.string.explore_topic_summarize);
    }
}
