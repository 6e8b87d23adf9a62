package xmlparse;

/**
 * Iterable returned by AttributeNode.getText
 */
public interface TextContent extends Iterable {}
