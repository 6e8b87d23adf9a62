/*
 * Element view over a Parser's event stream, sharing the parser's list of open elements, its text
 * buffer and its event queue. Reading one element's value or children therefore moves the parser
 * for every other element. Attributes are read from the Source once, at construction, while text
 * is pulled on demand by getValue and children by getNext.
 */
package xmlparse;

import app.remote.fetch.Dispatcher;

/**
 * XML element node read from a parser
 */
public final class ElementNode implements Element {
    public final Parser parser;
    public final Source source;
    public final AttributeMap attributes;

    @Override
    public boolean isElement() {
        return true;
    }

    public ElementNode(Parser parser, Source source) {
        // Runs before parser and source are assigned, so building the map can rely only on the
        // source passed in.
        this.attributes = new AttributeMap(this, source);
        this.parser = parser;
        this.source = source;
    }

    public final Dispatcher getChildren() {
        return new Dispatcher(source, 14);
    }

    public final Element getAttribute(String name) {
        return (Element) attributes.get(name);
    }

    public final AttributeMap getAttributes() {
        return attributes;
    }

    public final String getName() {
        return source.getName();
    }

    public final Element getNext() {
        return parser.nextChild(this);
    }

    public final String getValue() {
        ChildList elements = (ChildList) parser.elements;
        // An element that is not open gets null, unless no element is open at all.
        if(!elements.contains(this) && !elements.isEmpty()) {
            return null;
        } else {
            StringBuilder buffer = (StringBuilder) parser.buffer;
            EventStream events = (EventStream) parser.events;
            // Handles nothing buffered with an end event next. If this element is innermost, it is
            // empty and null is returned without consuming the end. Otherwise the innermost
            // element is popped and its end consumed.
            if(buffer.length() <= 0 && events.peek().isEnd()) {
                Object top = elements.size() > 0 ? elements.get(elements.size() - 1) : null;
                if(top == this) {
                    return null;
                }

                if(elements.size() > 0) {
                    elements.remove(elements.size() - 1);
                }
                events.next();
            }

            // Collect text while this element is the innermost open one
            Source token = events.peek();
            while(true) {
                Object top = elements.size() > 0 ? elements.get(elements.size() - 1) : null;
                if(top != this || !token.isText()) {
                    break;
                }

                token = events.peek();
                if(token.isText()) {
                    // Text events are consumed until a non-text event arrives or another element
                    // becomes innermost. For example, events text ab, text c, then a start tag
                    // give abc and leave the start tag unread.
                    buffer.append(token.getValue());
                }

                events.next();
                token = events.peek();
            }

            // The buffer is shared with the parser, so it is cleared before returning to keep this
            // text out of the next read. An element with no text yields null, never an empty
            // string.
            if(buffer.length() > 0) {
                String text = buffer.toString();
                buffer.setLength(0);
                return text;
            } else {
                return null;
            }
        }
    }

    public final void skip() {
        // Drains every remaining child through the parser until nextChild returns null.
        while(parser.nextChild(this) != null) {
            ;
        }

    }

    public final String toString() {
        return String.format("element %s", new Object[]{this.getName()});
    }
}
