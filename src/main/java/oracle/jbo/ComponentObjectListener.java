/*
 * Listener a component uses to push events to its client.
 */
package oracle.jbo;

public interface ComponentObjectListener extends java.util.EventListener {

  /** An event the component sends its client (e.g. a query's piggybacked events). */
  public void eventOccured(java.util.EventObject event);
}
