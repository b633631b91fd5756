/*
 * The changed-index array is kept as passed, not copied, so later changes to it show through
 * getChangedAttrIndices; the row and its index go to RowEvent.
 */
package oracle.jbo;

/** A row of the range had attributes changed; the changed indices are kept. */
public class UpdateEvent extends RowEvent {
    private int[] mChangedAttrIndices;

    public UpdateEvent(RowSetIterator source, Row row, int rowIndex, int[] changedAttrIndices) {
        super(source, row, rowIndex);
        mChangedAttrIndices = changedAttrIndices;
    }

    public int[] getChangedAttrIndices() {
        return mChangedAttrIndices;
    }
}
