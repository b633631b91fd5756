/*
 * Listener with a single callback that receives each entity change event.
 */
package oracle.jbo.server;

public interface EntityListener extends java.util.EventListener {
    public void sourceChanged(EntityEvent e);
}
