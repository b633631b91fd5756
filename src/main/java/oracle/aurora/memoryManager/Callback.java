/*
 * Lets the registrant run its own work with the object it gave.
 */
package oracle.aurora.memoryManager;

/** Called by the memory manager at the end of a call, with the object it was registered with. */
public interface Callback {
  void act(Object spare);
}
