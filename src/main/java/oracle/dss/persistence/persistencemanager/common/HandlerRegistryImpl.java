/*
 * Keeps a table of StateHandler objects keyed by object-type string, so callers can register,
 * remove, find and list handlers. Each register and remove is traced through the ErrorHandler
 * given to the constructor, which must therefore be non-null.
 */
package oracle.dss.persistence.persistencemanager.common;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.ErrorHandler;

public class HandlerRegistryImpl implements HandlerRegistry {

    public HandlerRegistryImpl(ErrorHandler eh) {
        m_eh = eh;
    }

    public void bind(String objType, StateHandler handler) {
        // A null handler is ignored, so bind(type, null) leaves any existing entry in place; only
        // unbind clears it.
        if (handler != null) {
            m_handlers.put(objType, handler);
            m_eh.trace("Handler for object type " + objType + " has been registered", this.getClass().getName(), "bind");
        }
    }

    public void unbind(String objType) {
        m_handlers.remove(objType);
        m_eh.trace("Handler for object type " + objType + " has been unregistered", this.getClass().getName(), "bind");
    }

    public StateHandler lookup(String objType) {
        StateHandler ret = (StateHandler) m_handlers.get(objType);
        return ret;
    }

    public String[] list() {
        // The array is sized from the current count, and keys come out in Hashtable enumeration
        // order, not in registration order.
        String[] objTypes = new String[m_handlers.size()];
        Enumeration keys = m_handlers.keys();
        int i = 0;
        while (keys.hasMoreElements()) {
            objTypes[i] = (String) keys.nextElement();
            i++;
        }
        return objTypes;
    }

    protected Hashtable m_handlers = new Hashtable(3);
    protected ErrorHandler m_eh;
}
