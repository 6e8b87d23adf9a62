/*
 * Leaf attribute node holding a name, a mutable value and a prefix; it has no children and ignores
 * escaping. Prefix lookups go through the text content of the node it was created under, which
 * must be an AnalyticsProvider or the casts in getPrefix and resolvePrefix throw.
 */
package xmlparse;

/**
 * Parsed attribute
 */
public final class Attribute implements AttributeNode {

    public final String name;
    public final TextContent parent;
    public String prefix;
    public String value;

    @Override
    public final AttributeNode findChild(String name) {
        return null;
    }

    @Override
    public final AttributeMap getAttributes() {
        // Returns a fresh empty mode-1 map on each call, so attributes added to it are not kept by
        // this node.
        return new AttributeMap(this, 1);
    }

    @Override
    public final void clearChildren() {}

    @Override
    public final TextContent getText() {
        return parent;
    }

    @Override
    public final AttributeNode setAttribute(String attrName, String attrValue) {
        return null;
    }


    public Attribute(AttributeNode parent, String name, String value) {
        // Keeps only the parent's text content, not the parent itself; a null parent throws here.
        this.parent = parent.getText();
        this.value = value;
        this.name = name;
    }

    public final TokenType getTokenType() {
        // Always INHERIT, since setEscaped does nothing.
        return TokenType.INHERIT;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public final String getName() {
        return name;
    }

    public final String getPrefix() {
        return ((AnalyticsProvider)this.parent).lookupPrefix(this.prefix);
    }

    public final String getValue() {
        return value;
    }

    public final void setEscaped(boolean escaped) {}

    public final String resolvePrefix(boolean escaped) {
        return ((AnalyticsProvider)this.parent).lookupPrefix(this.prefix);
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String toString() {
        // For name href and value a this gives attribute href='a'.
        return String.format("attribute %s='%s'", name, value);
    }

}
