/*
 * Stores state objects under keys drawn from an SUIDGenerator, so each added object gets a fresh
 * long key for later get and remove calls.
 */
package oracle.dss.persistence.persistencemanager.common;

import java.util.Hashtable;

public class StateObjectManagerImpl implements StateObjectManager {
    public StateObjectManagerImpl(
        SUIDGenerator generator) {
        m_generator = generator;
    }


    public long addStateObject(
        Object obj) {
        long keyValue = m_generator.getNext();
        // Keys are held as decimal strings, and get and remove convert the same way, so key -3 is
        // stored as "-3".
        m_objs.put(Long.toString(keyValue), obj);
        return keyValue;
    }

    public void removeStateObject(
        long keyValue) {
        m_objs.remove(Long.toString(keyValue));
    }

    public Object getStateObject(
        long keyValue) {
        Object ret = m_objs.get(Long.toString(keyValue));
        return ret;
    }

    private Hashtable m_objs = new Hashtable(3);
    private SUIDGenerator m_generator;
}
