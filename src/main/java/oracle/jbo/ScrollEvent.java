/*
 * The range start and size are read from the source iterator each time they are asked for, so they
 * show its current state, not its state when the event was created; only the old start is fixed.
 */
package oracle.jbo;

/** The range of an iterator was scrolled; the old range start is kept. */
public class ScrollEvent extends RangeEvent {
    private int mRangeStartBefore;

    public ScrollEvent(RowSetIterator source, int rangeStartBefore) {
        super(source);
        mRangeStartBefore = rangeStartBefore;
    }

    public int getRangeStartBefore() {
        return mRangeStartBefore;
    }

    public int getRangeStart() {
        return ((RowSetIterator) getSource()).getRangeStart();
    }

    public int getRowCountInRange() {
        return ((RowSetIterator) getSource()).getRangeSize();
    }

    /** Range index of the first row that was not in the range before. */
    public int getFirstNewRowRangeIndex() {
        // Example: range size 10, start moved from 20 to 23, so delta is 3 and the new rows begin
        // at index 7; for a jump of 12 the result is clamped to 0, and moving back (negative
        // delta) also gives 0 because the new rows are at the top.
        int delta = getRangeStart() - mRangeStartBefore;
        int size = getRowCountInRange();
        if (delta >= 0) return Math.max(0, size - delta);
        return 0;
    }

    /** Number of rows that came into the range. */
    public int getNewRowCountInRange() {
        // Example: from 20 to 23 gives 3, and a jump of 15 with range size 10 is capped at 10,
        // meaning every row in the range is new.
        return Math.min(Math.abs(getRangeStart() - mRangeStartBefore), getRowCountInRange());
    }
}
