/*
 * Empty tag interface; implementers gain the type and nothing else.
 */
package app.content3;

public interface Marker {
}
