/*
 * Declares no members; implementing it adds only the type itself.
 */
package reflect;

public interface ReflectionMarker {
}
