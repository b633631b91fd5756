/*
 * Implementations receive the event with old and new values; nothing is returned.
 */
package oracle.jbo.server.util;

import java.util.EventListener;

/** Told after an attribute changed. */
public interface PropertyChangeListener extends EventListener {
    public void propertyChange(PropertyChangeEvent e);
}
