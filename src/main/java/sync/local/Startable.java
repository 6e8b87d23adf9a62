/*
 * Single-method interface for anything that can be started with no arguments.
 */
package sync.local;

public interface Startable {
  void start();
}
