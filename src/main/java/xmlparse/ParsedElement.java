/*
 * Named element node built by a TreeBuilder, with a parent node, its own prefix scope in an
 * AnalyticsProvider created from that parent, and a mode-1 attribute map. Its value and token type
 * are set while parsing. Prefixes resolve through the own scope first and then up the parent
 * chain. closeElement ends this element on the reader's stack, finishing the nodes still open
 * above it innermost-first, then this one.
 */
package xmlparse;

import compose.TreeBuilder;
import java.io.IOException;
import java.util.Set;
import errors.XmlException;
import stacks.ElementStack;

/**
 * Parsed element
 */
public final class ParsedElement implements AttributeNode {

    public final AnalyticsProvider text;
    public final AttributeMap attributes;
    public final String name;
    public final TreeBuilder reader;
    public final AttributeNode parent;

    @Override
    public final AttributeNode findChild(String name) throws IOException, XmlException {
        return reader.openChild(this, name);
    }

    @Override
    public final AttributeMap getAttributes() {
        return attributes;
    }

    @Override
    public final void clearChildren() {}

    @Override
    public final TextContent getText() {
        return text;
    }

    @Override
    public final AttributeNode setAttribute(String attrName, String attrValue) {
        return attributes.addAttribute(attrName, attrValue);
    }

    public ParsedElement(AttributeNode parent, TreeBuilder reader, String name) {
        // The scope is built from the parent and the attribute map from this node, before the
        // remaining fields are set.
        this.text = new AnalyticsProvider(parent);
        this.attributes = new AttributeMap(this, 1);
        this.type = TokenType.INHERIT;
        this.reader = reader;
        this.parent = parent;
        this.name = name;
    }

    public final TokenType getTokenType() {
        return type;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public final String getName() {
        return name;
    }

    public final String getPrefix() {
        // Passes true so an unresolved prefix falls back to the parent's getPrefix. Since
        // ParsedElement parents do the same, the lookup climbs until some ancestor resolves it or
        // returns null.
        return resolvePrefix(true);
    }

    public final String getValue() {
        return value;
    }

    public final void setEscaped(boolean escaped) {
        if(escaped) {
            type = TokenType.DATA;
        } else {
            type = TokenType.ESCAPE;
        }
    }

    public final String resolvePrefix(boolean escaped) {
        String result = text.lookupPrefix(prefix);
        if(escaped && result == null) {
            result = parent.getPrefix();
        }

        return result;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void closeElement() throws IOException, XmlException {
        ElementStack elements = (ElementStack) reader.stack;
        // Does nothing when this node is not on the stack; being on it also guarantees the loop
        // below reaches this node and stops.
        if(elements.contains(this)) {
            AttributeNode top = elements.peekTop();
            // If the current top was recorded in seen, the reader tracks it before any popping
            // starts.
            if(((Set) reader.seen).contains(top)) {
                reader.track(top);
            }

            // Finish every node opened after this one
            while(elements.peekTop() != this) {
                AttributeNode o = null;
                if(elements.size() > 0) {
                    // Each pop also removes the node from the stack's members set, keeping
                    // contains in step with the list.
                    o = (AttributeNode) elements.remove(elements.size() - 1);
                    if(o != null) {
                        ((Set) elements.members).remove(o);
                    }
                }

                // Example: with stack [root, this, a, b], b then a are finished here, then this
                // below, leaving [root].
                reader.finishNode(o);
            }

            // This node is finished before it is popped, whereas the nodes above it are popped
            // before being finished.
            reader.finishNode(this);
            AttributeNode o = null;
            if(elements.size() > 0) {
                o = (AttributeNode) elements.remove(elements.size() - 1);
                if(o != null) {
                    ((Set) elements.members).remove(o);
                }
            }

        }
    }

    public final String toString() {
        return String.format("element %s", new Object[]{name});
    }

    public String prefix;
    public String value;
    public TokenType type;
}
