/*
 * Base event that keeps its source; toString(name) puts the given name first, so
 * toString("ScrollEvent") gives "ScrollEvent source=" followed by the source's text.
 */
package oracle.jbo;

import java.util.EventObject;

/** Base of the row set iterator events. */
public class JboEvent extends EventObject {
    public JboEvent(Object source) {
        super(source);
    }

    public String toString(String name) {
        return name + " source=" + getSource(); //$NON-NLS-1$
    }
}
