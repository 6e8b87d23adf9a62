/*
 * Contract for explore topics: a long color value and a resource-backed label.
 */
package app.course.list;

import app.flow2.ResourceIdValue;

public interface ExploreTopic {
    long getColor();

    ResourceIdValue getLabel();
}
