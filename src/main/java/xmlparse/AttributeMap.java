/*
 * Insertion-ordered attribute map with two modes. Mode 0 stores Node entries owned by an Element,
 * built from a Source's tokens or added one at a time, and mode 1 stores Attribute entries owned
 * by an AttributeNode. addEntry and removeEntry branch on mode, while iteration yields the
 * attribute names in insertion order in both modes.
 */
package xmlparse;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * XML element attributes
 */
public final class AttributeMap extends LinkedHashMap implements Iterable {

    public final Named owner;
    public final int mode;

    public AttributeMap(final Named owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public AttributeMap(final Element element, final Source source) {
        mode = 0;
        owner = element;

        // A Node is built for every token, but ignored tokens are not stored. A repeated name
        // replaces the earlier value but keeps its first position, as LinkedHashMap does.
        Iterator tokenIter = source.iterator();
        while (tokenIter.hasNext()) {
            Token token = (Token) tokenIter.next();
            Node attr = new Node((Element)owner, token);
            if (!token.isIgnored()) {
                put(attr.name, attr);
            }
        }
    }

    public Iterator iterator() {
        if(mode == 0) {
            return keySet().iterator();
        } else {
            return keySet().iterator();
        }
    }

    /**
     * Add attribute to map
     * @param name Attribute name
     * @param value Attribute value
     * @return Attribute
     */
    public Named addEntry(String name, String value) {
        switch(mode) {
            case 0: {
                Node attr = new Node((Element)owner, name, value);
                // A null name still yields a Node, which is returned to the caller but never
                // stored.
                if (name != null) {
                    put(name, attr);
                }

                return attr;
            }
            default: {
                return addAttribute(name, value);
            }
        }
    }

    public Attribute addAttribute(String name, String value) {
        AttributeNode node;
        Attribute attr = new Attribute(node = (AttributeNode)owner, name, value);
        if (node != null) {
            put(name, attr);
        }
        return attr;
    }

    /**
     * Remove attribute from map
     * @param name Attribute name
     * @return Attribute, or null
     */
    public Named removeEntry(String name) {
        switch(mode) {
            case 0: {
                // Returns the removed entry, or null when the name is absent.
                return (Element)this.remove(name);
            }
            default: {
                return (AttributeNode)this.remove(name);
            }
        }
    }

}
