/*
 * Joins the string forms of an iterator's elements with a fixed separator into a StringBuilder.
 * The int kind only changes toString, which shows the separator in angle brackets when kind is 5.
 */
package app.billing;


import java.io.IOException;
import java.util.Iterator;

public final class Joiner {
    public final int kind;
    public String separator;

    public Joiner(int kind) {
        this.kind = kind;
    }

    /**
     * Rejects a null separator at once through getClass and marks the instance as kind 4.
     */
    public Joiner(String separator) {
        this.kind = 4;
        separator.getClass();
        this.separator = separator;
    }

    /**
     * Writes the first element, then the separator before each later one. For example, "a", "b",
     * "c" with ", " give "a, b, c", and an empty iterator writes nothing. A null element throws
     * NullPointerException.
     */
    public final void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.separator);
                    Object next2 = it.next();
                    next2.getClass();
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // Appendable declares IOException, but a StringBuilder does not throw it, so reaching
            // here means an invariant broke.
            throw new AssertionError(e);
        }
    }

    public final String join(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                return new StringBuilder("<").append(this.separator).append('>').toString();
            default:
                return super.toString();
        }
    }

    public Joiner(String separator, int kind) {
        this.kind = kind;
        this.separator = separator;
    }
}
