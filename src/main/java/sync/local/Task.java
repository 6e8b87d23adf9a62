/*
 * Single-method interface for a unit of work run with no arguments and no result.
 */
package sync.local;

public interface Task {
  void run();
}
