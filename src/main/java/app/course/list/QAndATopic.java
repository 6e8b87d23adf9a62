/*
 * Exposes one shared topic whose getters return static constants set at class load: the info2
 * color from InfoColors and the explore_topic_q_and_a string label.
 */
package app.course.list;

import app.design.InfoColors;
import app.flow2.ResourceIdValue;
import com.landeto.redi.R;

public final class QAndATopic implements ExploreTopic {
    public static final long color;
    public static final ResourceIdValue label;
    public static final QAndATopic INSTANCE;

    @Override
    public final ResourceIdValue getLabel() {
        return label;
    }

    @Override
    public final long getColor() {
        return color;
    }

    static {
        INSTANCE = new QAndATopic();
        color = InfoColors.info2;
        label = new ResourceIdValue(R.string.explore_topic_q_and_a);
    }
}
