/*
 * Hashtable whose storage is native and held in the table field, set up by init from an objmem
 * code, a capacity and flags for weak keys and weak values. keys and values return a
 * WeakHashtableEnumeration over this table, with true selecting keys and false selecting values.
 */
package oracle.aurora.memoryManager.weak;

import java.util.Enumeration;

import oracle.aurora.vm.OracleRuntime;

public class WeakHashtable {

    private Object table;

    public native void clear();
    public native int count();
    public native Object get(Object key);
    native Object indexKey(int index);
    native Object indexValue(int index);
    private native void init(int objmem, int capacity, boolean weakKeys, boolean weakValues);
    public  Enumeration keys() {
        return new WeakHashtableEnumeration(this, true);
    };
    native int nextIndex(int index);
    public native Object put(Object key, Object value);
    public native Object remove(Object key);
    public Enumeration values() {return new WeakHashtableEnumeration(this, false);};


    /**
     * Each memory query passes the table field, not this wrapper object, to OracleRuntime.
     */
    public long asLong() {
        return(OracleRuntime.asLong(table));
    }

    public int memcode() {
        return(OracleRuntime.memcode(table));
    }

    public int memtype() {
        return(OracleRuntime.memtype(table));
    }


    public WeakHashtable(int objmem, int capacity, boolean weakKeys, boolean weakValues) {
        init( objmem, capacity, weakKeys, weakValues);
    }

}
