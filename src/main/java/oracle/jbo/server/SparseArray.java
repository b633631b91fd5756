/*
 * Keeps the values alongside a parallel flag array. A slot explicitly set to null still counts as
 * populated, while an untouched slot does not.
 */
package oracle.jbo.server;

/** Fixed-size array that tells which slots were ever set. */
public class SparseArray {
    private Object[] mValues;
    private boolean[] mSet;

    public SparseArray(int size) {
        mValues = new Object[size];
        mSet = new boolean[size];
    }

    public Object get(int index) {
        return mValues[index];
    }

    public void set(int index, Object value) {
        mValues[index] = value;
        mSet[index] = true;
    }

    public boolean isPopulated(int index) {
        // An index at or past the end answers false instead of throwing.
        return index < mSet.length && mSet[index];
    }

    /** The set slots as "[i]=value" lines, indented by level. */
    public String toString(int level) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mValues.length; i++)
            if (mSet[i]) {
                // Example: level 2 with slot 3 set to x gives two spaces, then [3]=x, then a
                // newline.
                for (int l = 0; l < level; l++) sb.append(' ');
                sb.append('[').append(i).append("]=").append(mValues[i]).append('\n'); //$NON-NLS-1$
            }
        return sb.toString();
    }

    public int size() {
        return mValues.length;
    }
}
