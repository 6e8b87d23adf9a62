/*
 * Base for LocalStore implementations that add a matches test on a te.h_2 argument, which
 * subclasses define.
 */
package sync.local;

public abstract class AbstractQueryMatcher implements LocalStore {

    public abstract boolean matches(te.h_2 doc);
}
