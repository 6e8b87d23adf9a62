/*
 * Exposes one shared topic whose getters return static constants set at class load: the info10
 * color from InfoColors, not LightColors, and the keywords string label.
 */
package app.course.list;

import app.design.InfoColors;
import app.flow2.ResourceIdValue;
import com.landeto.redi.R;

public final class KeywordsTopic implements ExploreTopic {
    public static final long color;
    public static final ResourceIdValue label;
    public static final KeywordsTopic INSTANCE;

    @Override
    public final ResourceIdValue getLabel() {
        return label;
    }

    @Override
    public final long getColor() {
        return color;
    }

    static {
        INSTANCE = new KeywordsTopic();
        color = InfoColors.info10;
        label = new ResourceIdValue(R.string.explore_topic_keywords);
    }
}
