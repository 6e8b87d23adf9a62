/*
 * Nameless node used by a TreeBuilder: it has no name, prefix or text, and holds a mutable value
 * and token type. It keeps its own mode-1 AttributeMap, which setAttribute fills, and opens
 * children through the reader.
 */
package xmlparse;

import compose.TreeBuilder;
import java.io.IOException;
import errors.XmlException;
import stacks.ElementStack;

/**
 * Parsed attribute
 */
public final class ParsedAttribute implements AttributeNode {

    public final TreeBuilder reader;
    public final AttributeMap attributes;
    public String value;
    public TokenType type;

    @Override
    public final AttributeNode findChild(String name) throws IOException, XmlException {
        // Delegates to the reader, which may throw IOException or XmlException.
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
        return null;
    }

    @Override
    public final AttributeNode setAttribute(String attrName, String attrValue) {
        return attributes.addAttribute(attrName, attrValue);
    }

    public ParsedAttribute(TreeBuilder reader, ElementStack stack) {
        // Starts as INHERIT. setEscaped moves it to DATA for true or ESCAPE for false, and no call
        // returns it to INHERIT.
        this.type = TokenType.INHERIT;
        this.attributes = new AttributeMap(this, 1);
        this.reader = reader;
    }

    public final TokenType getTokenType() {
        return type;
    }

    public final void setPrefix(String prefix) {}

    public final String getName() {
        return null;
    }

    public final String getPrefix() {
        return null;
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
        return null;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
