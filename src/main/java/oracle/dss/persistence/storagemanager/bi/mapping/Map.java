/*
 * Small insertion-ordered map backed by an array, with linear lookup and enumerations over keys or
 * over values. put appends without replacing, so duplicate keys can coexist and get returns the
 * value of the earliest matching entry.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.util.Enumeration;

public class Map {
    private MapEntry table[];

    private int count;

    /**
     * One key and value pair. put rejects nulls, so isEqual can call equals on the stored key
     * without a null check.
     */
    class MapEntry {

        public boolean isEqual(Object targetKey) {
            return key.equals(targetKey);
        }

        public Object key;

        public Object value;

        public MapEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Reads the array reference and count captured at creation. Later puts are not seen: they land
     * past m_count, or go into a new array after growth. Type 1 yields keys and any other type
     * yields values.
     */
    class MapEnumerator implements Enumeration {

        public boolean hasMoreElements() {
            if (m_pos >= m_count)
                return false;
            return true;
        }

        public Object nextElement() {
            if (m_type == 1)
                return m_table[m_pos++].key;
            else
                return m_table[m_pos++].value;
        }

        int m_type;

        int m_count;

        int m_pos;

        MapEntry m_table[];

        MapEnumerator(MapEntry _table[], int _count, int type) {
            m_table = _table;
            m_count = _count;
            m_type = type;
            m_pos = 0;
        }
    }

    public Map() {
        table = new MapEntry[10];
    }

    public Map(int size) {
        // A size of 0 is allowed, because the first put finds count equal to the length and grows
        // the array to 10.
        table = new MapEntry[size];
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        if (count != 0)
            return false;
        return true;
    }

    public Object get(Object key) {
        for (int i = 0; i < count; i++)
            if (table[i].isEqual(key))
                return table[i].value;

        return null;
    }

    public void put(Object key, Object value) {
        if (key == null || value == null)
            throw new NullPointerException();
        MapEntry entry = new MapEntry(key, value);
        // Grows by a fixed 10 slots when full, copying the existing entries in order.
        if (count == table.length) {
            MapEntry temp[] = new MapEntry[count + 10];
            for (int i = 0; i < count; i++)
                temp[i] = table[i];

            table = temp;
        }
        table[count++] = entry;
    }

    public synchronized Enumeration keys() {
        return new MapEnumerator(table, count, 1);
    }

    public synchronized Enumeration elements() {
        return new MapEnumerator(table, count, 2);
    }
}
