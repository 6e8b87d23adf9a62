package xmlparse;

import app.remote.fetch.Dispatcher;

/**
 * XML element node
 */
public interface Element extends Named {

    /**
     * Is an XML element
     */
    boolean isElement();

    /**
     * Attribute by name
     * @param name Attribute name
     * @return Attribute, or null
     */
    Element getAttribute(String name);

    /**
     * Attribute map
     * @return Map
     */
    AttributeMap getAttributes();

    /**
     * Dispatcher over this element's source
     * @return Dispatcher
     */
    Dispatcher getChildren();

    /**
     * Next element
     * @return Element
     */
    Element getNext();

    /**
     * Skip this element
     */
    void skip();

}
