/*
 * Keys are held strongly and values are wrapped in WeakReference inside a plain Hashtable; every
 * public method synchronizes on this table. put, size, isEmpty and keys purge cleared entries
 * first, while get, remove and elements only skip them, so size may drop between calls without any
 * removal.
 */
package oracle.jbo.common;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Table whose values are held weakly: an entry whose value was collected reads as absent and
 * is purged on the next structural call.
 */
public class WeakHashtable extends Dictionary {
    private Hashtable mTable;

    public WeakHashtable() {
        mTable = new Hashtable();
    }

    public WeakHashtable(int initialCapacity) {
        mTable = new Hashtable(initialCapacity);
    }

    private void purge() {
        for (Iterator it = mTable.entrySet().iterator(); it.hasNext();) {
            if (((WeakReference) ((Map.Entry) it.next()).getValue()).get() == null)
                it.remove();
        }
    }

    public synchronized Object get(Object key) {
        // A null key throws NullPointerException from Hashtable.
        WeakReference r = (WeakReference) mTable.get(key);
        return r == null ? null : r.get();
    }

    public synchronized Object put(Object key, Object value) {
        purge();
        // Storing null gives a reference that is already empty, so the key reads as absent and is
        // purged on the next put.
        WeakReference r = (WeakReference) mTable.put(key, new WeakReference(value));
        // Returns the previous value only if it had not yet been collected.
        return r == null ? null : r.get();
    }

    public synchronized Object remove(Object key) {
        WeakReference r = (WeakReference) mTable.remove(key);
        return r == null ? null : r.get();
    }

    public synchronized int size() {
        purge();
        return mTable.size();
    }

    public synchronized boolean isEmpty() {
        return size() == 0;
    }

    public synchronized void clear() {
        mTable.clear();
    }

    public synchronized Enumeration keys() {
        purge();
        // Keys are copied before the enumeration is made, so later changes do not affect it.
        return Collections.enumeration(new ArrayList(mTable.keySet()));
    }

    public synchronized Enumeration elements() {
        // Cleared values are skipped here but left in the table until the next purge.
        ArrayList vals = new ArrayList();
        for (Iterator it = mTable.values().iterator(); it.hasNext();) {
            Object o = ((WeakReference) it.next()).get();
            if (o != null) vals.add(o);
        }
        return Collections.enumeration(vals);
    }
}
