/*
 * Holds one condition slot per attribute, and name-based access finds the slot through the index
 * of the view object's attribute definition.
 */
package oracle.jbo;

/** One criteria row: condition texts by attribute index of the view object; upper-case comparison optional. */
public class ViewCriteriaRow {
    private ViewCriteria mCriteria;
    private Object[] mValues;
    private boolean mUpperColumns;

    public ViewCriteriaRow(ViewCriteria vc) {
        this(vc, null);
    }

    public ViewCriteriaRow(ViewCriteria vc, Object[] values) {
        mCriteria = vc;
        // The count is read only here, so attributes added to the view object later do not make
        // the array longer.
        int n = vc.getViewObject() == null ? 0 : vc.getViewObject().getAttributeCount();
        // Example: 5 attributes with 3 values gives 5 slots, the last 2 null; with no view object
        // the values alone set the size, and with neither the row has 0 slots.
        mValues = new Object[Math.max(n, values == null ? 0 : values.length)];
        // The values are copied, so later changes to the caller's array do not reach the row.
        if (values != null) System.arraycopy(values, 0, mValues, 0, values.length);
    }

    public int getAttributeCount() {
        return mValues.length;
    }

    public Object getAttribute(int index) {
        return mValues[index];
    }

    public Object getAttribute(String name) {
        // Needs a view object; if findAttributeDef returns null for the name, a
        // NullPointerException follows.
        return mValues[mCriteria.getViewObject().findAttributeDef(name).getIndex()];
    }

    public void setAttribute(int index, Object condition) {
        // The index must be below getAttributeCount(), otherwise an ArrayIndexOutOfBoundsException
        // is thrown.
        mValues[index] = condition;
    }

    public void setAttribute(String name, Object condition) {
        mValues[mCriteria.getViewObject().findAttributeDef(name).getIndex()] = condition;
    }

    public boolean isUpperColumns() {
        return mUpperColumns;
    }

    public void setUpperColumns(boolean upper) {
        mUpperColumns = upper;
    }
}
