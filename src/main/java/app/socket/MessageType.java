/*
 * Two kinds of socket message, text and binary, in that order.
 */
package app.socket;

public enum MessageType {
    Text,
    Binary
}
