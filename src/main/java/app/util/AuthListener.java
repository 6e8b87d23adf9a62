/*
 * Combines the failure and response listener contracts into one type.
 */
package app.util;

public interface AuthListener extends FailureListener, ResponseListener {

}
