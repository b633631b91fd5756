/*
 * Listener with one callback for additions and one for removals, each receiving container and
 * component.
 */
package oracle.jbo.server;

import java.util.EventListener;

/** Told when a component is added to or removed from a container. */
public interface ContainerObjectListener extends EventListener {
    public void componentAdded(ContainerObjectEvent e);
    public void componentRemoved(ContainerObjectEvent e);
}
