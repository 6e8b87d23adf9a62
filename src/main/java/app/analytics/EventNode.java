/*
 * Contract for nodes that carry an integer id and receive event states through dispatch.
 */
package app.analytics;

public interface EventNode {
    void dispatch(EventState event);

    int getId();

    void setId(int id);
}
