/*
 * Shares its event type with PropertyChangeListener; returning normally from vetoableChange means
 * no veto.
 */
package oracle.jbo.server.util;

import java.util.EventListener;

/** Told before an attribute (or a whole row) changes; vetoes by throwing a JboException. */
public interface VetoableChangeListener extends EventListener {
    public void vetoableChange(PropertyChangeEvent e);
}
