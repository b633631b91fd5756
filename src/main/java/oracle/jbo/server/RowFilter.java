/*
 * Wraps the bind values that pick one query collection. Equality and hashing compare element
 * values through Arrays, so two filters built from equal arrays find the same cached collection.
 */
package oracle.jbo.server;

import java.util.Arrays;

/**
 * The bind values that select one query collection of a view object (the master's key values of
 * a view link). Equal values give the same cached collection.
 */
public class RowFilter {
    protected Object[] mParamValues;

    public RowFilter(Object[] paramValues) {
        // A null array becomes an empty one, so getParamLength is 0 and the filter equals any
        // other empty filter of the same class.
        mParamValues = paramValues == null ? new Object[0] : paramValues;
    }

    public Object[] getParamValues() {
        return mParamValues;
    }

    public int getParamLength() {
        return mParamValues.length;
    }

    /** Values new rows of the collection take for the view link destination attributes. */
    public Object[] getRowInitValues() {
        return mParamValues;
    }

    /** Whether a row with these filter values still belongs to this collection. */
    public boolean paramQualifies(Object[] values) {
        return Arrays.equals(mParamValues, values);
    }

    public boolean equals(Object o) {
        // The classes must match exactly, so a RowFilter never equals a RowFilterKey holding the
        // same values.
        return o != null && o.getClass() == getClass()
            && Arrays.equals(mParamValues, ((RowFilter) o).mParamValues);
    }

    public int hashCode() {
        return Arrays.hashCode(mParamValues);
    }

    public String toString() {
        return "RowFilter" + Arrays.asList(mParamValues); //$NON-NLS-1$
    }
}
