/*
 * Carries one attribute change as its name plus the old and new value; the same event type goes to
 * listeners called before the change and after it.
 */
package oracle.jbo.server.util;

import java.util.EventObject;

/** An attribute (property) of a row is about to change or has changed. */
public class PropertyChangeEvent extends EventObject {
    private String mPropertyName;
    private Object mOldValue;
    private Object mNewValue;

    public PropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
        // The values are stored as given; either may be null.
        mPropertyName = propertyName;
        mOldValue = oldValue;
        mNewValue = newValue;
    }

    public String getPropertyName() {
        return mPropertyName;
    }

    public Object getOldValue() {
        return mOldValue;
    }

    public Object getNewValue() {
        return mNewValue;
    }
}
