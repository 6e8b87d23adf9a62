/*
 * A node rule: matches tests a Node under a RichTextConfig, and apply acts on it with an
 * ActionRef.
 */
package richtext;

import app.actions.ActionRef;
import app.math.Node;
import app.richtext.RichTextConfig;

public interface SortRule {

    void apply(ActionRef descriptor, RichTextConfig config, Node node);

    boolean matches(Node node, RichTextConfig config);
}
