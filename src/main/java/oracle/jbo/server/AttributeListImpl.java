/*
 * Stores attribute names and values in two parallel lists that share positions, so index i of one
 * always belongs to index i of the other. Setting a value by name appends a new pair only when the
 * name is absent, which keeps names unique. Lookups by name do a linear search.
 */
package oracle.jbo.server;

import java.util.ArrayList;

import oracle.jbo.AttributeList;

/** Name/value list, e.g. the initial values of a new row. */
public class AttributeListImpl implements AttributeList {
    /**
     * mNames.get(i) names mValues.get(i); every method changes both lists together or neither.
     */
    private ArrayList mNames;
    private ArrayList mValues;

    public AttributeListImpl() {
        this(4);
    }

    public AttributeListImpl(int size) {
        mNames = new ArrayList(size);
        mValues = new ArrayList(size);
    }

    public Object getAttribute(int index) {
        return mValues.get(index);
    }

    public Object getAttribute(String name) {
        int i = getAttributeIndexOf(name);
        // An unknown name returns null, which cannot be told apart from a stored null value.
        return i < 0 ? null : mValues.get(i);
    }

    /**
     * Only replaces an existing slot; an index outside 0..count-1 throws IndexOutOfBoundsException
     * from ArrayList.
     */
    public void setAttribute(int index, Object value) {
        mValues.set(index, value);
    }

    public void setAttribute(String name, Object value) {
        int i = getAttributeIndexOf(name);
        // For example, setting "Sal" on an empty list adds it at index 0, and setting "Sal" again
        // replaces the value at index 0.
        if (i < 0) {
            mNames.add(name);
            mValues.add(value);
        } else mValues.set(i, value);
    }

    public int getAttributeCount() {
        return mNames.size();
    }

    public int getAttributeIndexOf(String name) {
        return mNames.indexOf(name);
    }

    public String[] getAttributeNames() {
        return (String[]) mNames.toArray(new String[mNames.size()]);
    }

    public Object[] getAttributeValues() {
        return mValues.toArray();
    }
}
