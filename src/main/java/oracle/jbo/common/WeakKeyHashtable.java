/*
 * A synchronized Dictionary over WeakHashMap: unlike Hashtable, it accepts null keys and null
 * values, and it compares keys with equals.
 */
package oracle.jbo.common;

import java.util.Collections;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.WeakHashMap;

/** Table whose keys are held weakly; an entry goes when its key is collected. */
public class WeakKeyHashtable extends Dictionary {
    private WeakHashMap mMap = new WeakHashMap();

    public synchronized Object get(Object key) {
        return mMap.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return mMap.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return mMap.remove(key);
    }

    public synchronized int size() {
        // Entries whose keys were collected are removed when the map is next used, so size may
        // shrink between calls.
        return mMap.size();
    }

    public synchronized boolean isEmpty() {
        return mMap.isEmpty();
    }

    public synchronized Enumeration keys() {
        // Snapshot copies are made under the lock, so iterating them needs no locking.
        return Collections.enumeration(new java.util.ArrayList(mMap.keySet()));
    }

    public synchronized Enumeration elements() {
        return Collections.enumeration(new java.util.ArrayList(mMap.values()));
    }
}
